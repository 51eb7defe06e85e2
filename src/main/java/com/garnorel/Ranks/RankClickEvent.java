package com.garnorel.Ranks;

import com.garnorel.LuckPerms.LuckPermsManager;
import com.garnorel.RaindropQuests;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;

public class RankClickEvent {

    private final RaindropQuests plugin;
    /**
     * Set by RankItem.handleClick right before onRankGUIClick.
     */
    public Rank clickedRank;
    public RankClickEvent(RaindropQuests plugin){
        this.plugin = plugin;
    }

    /**
     * True when the player already holds clickedRank's group, or once it is given; false, with a
     * message naming the missing ranks, while a required rank's group is not held. Giving the rank
     * also runs its Commands from the console, %player% replaced by the player's name.
     */
    public boolean onRankGUIClick(InventoryClickEvent event){
        Player player = (Player) event.getWhoClicked();
        LuckPermsManager lpm = plugin.settings.ranks.lpm;
        if (lpm.hasGroup(player, clickedRank.luckPermsGroup)) {return true;}

        List<String> missing = new ArrayList<>();
        for (int i = 0; i < clickedRank.requiredRank.size(); i++){
            Rank required = plugin.settings.ranks.ranks.get(clickedRank.requiredRank.get(i).toLowerCase());
            if (!lpm.hasGroup(player, required.luckPermsGroup)) {missing.add(clickedRank.requiredRankNames.get(i));}
        }
        if (!missing.isEmpty()){
            player.sendMessage(plugin.misc.translateText("&cYou need the rank(s): " + String.join("&c, ", missing)));
            return false;
        }

        lpm.addGroup(player, clickedRank.luckPermsGroup);
        for (String command : clickedRank.commands){
            Bukkit.dispatchCommand(Bukkit.getConsoleSender(), command.replace("%player%", player.getName()));
        }
        player.sendMessage(plugin.misc.translateText("&aYou ranked up to " + clickedRank.rankName + "&a!"));
        return true;
    }
}
