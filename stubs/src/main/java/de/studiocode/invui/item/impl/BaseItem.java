package de.studiocode.invui.item.impl;

import de.studiocode.invui.item.ItemProvider;
import de.studiocode.invui.window.impl.single.SimpleWindow;

import java.util.LinkedHashSet;
import java.util.Set;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * Stand-in for InvUI's BaseItem: an item that draws itself and takes clicks, redrawn in every
 * window that shows it.
 */
public abstract class BaseItem {

    public final Set<SimpleWindow> windows = new LinkedHashSet<>();

    public abstract ItemProvider getItemProvider();

    public abstract void handleClick(ClickType clickType, Player player, InventoryClickEvent event);

    public void notifyWindows(){
        windows.forEach(window -> window.redraw(this));
    }
}
