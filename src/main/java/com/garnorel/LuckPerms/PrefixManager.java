/*
 * Holds only the plug-in it is given; it has no methods.
 */
package com.garnorel.LuckPerms;

import com.garnorel.RaindropQuests;

public class PrefixManager {

    private final RaindropQuests plugin;
    public PrefixManager(RaindropQuests plugin){
        this.plugin = plugin;
    }
}
