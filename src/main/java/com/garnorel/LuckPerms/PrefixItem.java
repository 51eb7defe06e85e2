/*
 * Pairs the plug-in with one Rank, kept in a public, reassignable field.
 */
package com.garnorel.LuckPerms;

import com.garnorel.RaindropQuests;
import com.garnorel.Ranks.Rank;

public class PrefixItem {

    private final RaindropQuests plugin;
    public Rank rank;
    public PrefixItem(RaindropQuests plugin, Rank rank){
        this.plugin = plugin;
        this.rank = rank;
    }
}
