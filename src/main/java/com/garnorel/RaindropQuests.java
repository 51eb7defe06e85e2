package com.garnorel;

import com.garnorel.Utilities.Misc;
import com.garnorel.Utilities.RankSettings;
import com.garnorel.Utilities.Settings;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.jetbrains.annotations.NotNull;

public class RaindropQuests extends JavaPlugin {

    public Settings settings;
    public Misc misc;

    /**
     * settings is assigned before RankSettings is built, since its constructor reads it.
     */
    @Override
    public void onEnable(){
        misc = new Misc();
        settings = new Settings(this);
        settings.ranks = new RankSettings(this);
    }

    /**
     * /ranks reload reloads the Ranks files; /ranks opens the rank GUI, for players only.
     */
    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label, @NotNull String[] args){
        if (args.length > 0 && args[0].equalsIgnoreCase("reload")){
            settings.ranks.reloadConfigs();
            sender.sendMessage(misc.translateText("&aRanks reloaded."));
            return true;
        }
        if (!(sender instanceof Player player)) {return false;}
        settings.ranks.rankGUI.openRankGUI(player);
        return true;
    }
}
