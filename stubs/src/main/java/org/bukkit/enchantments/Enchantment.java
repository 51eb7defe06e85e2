package org.bukkit.enchantments;

/**
 * Stand-in for Bukkit's Enchantment: the one the plug-in names.
 */
public enum Enchantment {
    ARROW_DAMAGE
}
