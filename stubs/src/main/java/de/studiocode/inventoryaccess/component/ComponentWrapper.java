package de.studiocode.inventoryaccess.component;

/**
 * Stand-in for InventoryAccess' ComponentWrapper: a text component of an item's name or lore.
 */
public interface ComponentWrapper {
}
