/*
 * Holds only the plug-in it is given; it has no methods.
 */
package com.garnorel.LuckPerms;

import com.garnorel.RaindropQuests;

public class SuffixManager {

    private final RaindropQuests plugin;
    public SuffixManager(RaindropQuests plugin){
        this.plugin = plugin;
    }
}
