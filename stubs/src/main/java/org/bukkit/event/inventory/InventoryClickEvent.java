/*
 * Holds only the clicking player; Bukkit's event also carries the view, slot and click.
 */
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;

/**
 * Stand-in for Bukkit's InventoryClickEvent: who clicked.
 */
public class InventoryClickEvent {

    private final Player whoClicked;

    public InventoryClickEvent(Player whoClicked){
        this.whoClicked = whoClicked;
    }

    public Player getWhoClicked(){
        return whoClicked;
    }
}
