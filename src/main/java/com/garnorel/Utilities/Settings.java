package com.garnorel.Utilities;

import com.garnorel.RaindropQuests;

/**
 * The plug-in's own config.yml, copied from the jar on first start.
 */
public class Settings {

    private final RaindropQuests plugin;
    public RankSettings ranks;
    public boolean towny, luckPerms;

    public Settings(RaindropQuests plugin){
        this.plugin = plugin;
        plugin.saveDefaultConfig();
        luckPerms = plugin.getConfig().getBoolean("LuckPerms");
        towny = plugin.getConfig().getBoolean("Towny");
    }
}
