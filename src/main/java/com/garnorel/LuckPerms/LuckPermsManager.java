package com.garnorel.LuckPerms;

import com.garnorel.RaindropQuests;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/**
 * LuckPerms groups as the server sees them: a player in group G holds the permission "group.G".
 */
public class LuckPermsManager {

    private final RaindropQuests plugin;
    public LuckPermsManager(RaindropQuests plugin){
        this.plugin = plugin;
    }

    public boolean hasGroup(Player player, String group){
        return player.hasPermission("group." + group);
    }

    /**
     * Given through LuckPerms' own console command.
     */
    public void addGroup(Player player, String group){
        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "lp user " + player.getName() + " parent add " + group);
    }
}
