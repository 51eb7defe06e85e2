package de.studiocode.invui.window.impl.single;

import de.studiocode.invui.gui.impl.SimpleGUI;
import de.studiocode.invui.item.impl.BaseItem;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * Stand-in for InvUI's SimpleWindow: showing it prints it and makes it the player's open window;
 * a click on a slot goes to that slot's item.
 */
public class SimpleWindow {

    /**
     * The window each player has open.
     */
    public static final Map<Player, SimpleWindow> open = new HashMap<>();
    public final Player player;
    public final String title;
    public final SimpleGUI gui;

    public SimpleWindow(Player player, String title, SimpleGUI gui){
        this.player = player;
        this.title = title;
        this.gui = gui;
    }

    /**
     * Closes the window the player had open before.
     */
    public void show(){
        SimpleWindow previous = open.put(player, this);
        if (previous != null) {previous.gui.items.forEach(item -> item.windows.remove(previous));}
        System.out.println("Window \"" + title + "\" (" + gui.width + "x" + gui.height + ") for " + player.getName() + ":");
        for (int slot = 0; slot < gui.items.size(); slot++){
            gui.items.get(slot).windows.add(this);
            System.out.println("  [" + slot + "] " + gui.items.get(slot).getItemProvider());
        }
    }

    public void redraw(BaseItem item){
        System.out.println("  redrawn [" + gui.items.indexOf(item) + "] " + item.getItemProvider());
    }

    public void click(int slot){
        gui.items.get(slot).handleClick(ClickType.LEFT, player, new InventoryClickEvent(player));
    }
}
