package de.studiocode.inventoryaccess.component;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.chat.BaseComponent;

/**
 * Stand-in for InventoryAccess' BaseComponentWrapper: wraps bungeecord-chat components; prints as
 * their plain text, colour codes left out.
 */
public class BaseComponentWrapper implements ComponentWrapper {

    public final BaseComponent[] components;

    public BaseComponentWrapper(BaseComponent[] components){
        this.components = components;
    }

    @Override
    public String toString(){
        return ChatColor.stripColor(BaseComponent.toPlainText(components));
    }
}
