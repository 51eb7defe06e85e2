package de.studiocode.invui.item;

/**
 * Stand-in for InvUI's ItemProvider: what a window draws in a slot.
 */
public interface ItemProvider {
}
