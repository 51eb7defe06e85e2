package com.garnorel.Utilities;

import net.md_5.bungee.api.ChatColor;

public class Misc {

    /**
     * Turns '&' colour codes into section-sign codes.
     */
    public String translateText(String text){
        return ChatColor.translateAlternateColorCodes('&', text);
    }
}
