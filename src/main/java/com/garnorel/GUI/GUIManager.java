/*
 * Holds the plug-in it is given and offers no methods.
 */
package com.garnorel.GUI;

import com.garnorel.RaindropQuests;

public class GUIManager {

    private final RaindropQuests plugin;
    public GUIManager(RaindropQuests plugin){
        this.plugin = plugin;
    }
}
