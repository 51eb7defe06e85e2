package de.studiocode.invui.gui.impl;

import de.studiocode.invui.item.impl.BaseItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for InvUI's SimpleGUI: width by height slots, filled in order by addItems.
 */
public class SimpleGUI {

    public final int width, height;
    public final List<BaseItem> items = new ArrayList<>();

    public SimpleGUI(int width, int height){
        this.width = width;
        this.height = height;
    }

    public void addItems(BaseItem... items){
        for (BaseItem item : items){
            if (this.items.size() < width * height) {this.items.add(item);}
        }
    }
}
