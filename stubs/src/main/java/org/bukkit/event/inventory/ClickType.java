package org.bukkit.event.inventory;

/**
 * Stand-in for Bukkit's ClickType: the click the stand-in server makes.
 */
public enum ClickType {
    LEFT
}
