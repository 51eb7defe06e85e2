package org.bukkit;

/**
 * Stand-in for Bukkit's Material: the materials the bundled Ranks files name.
 */
public enum Material {
    STONE, IRON_INGOT, DIAMOND_SWORD, NAME_TAG, OAK_SIGN, WHITE_BANNER, BARRIER
}
