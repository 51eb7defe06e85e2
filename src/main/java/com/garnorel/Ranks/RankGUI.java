/*
 * Builds the rank menu from RankSettings' ranksGUIItem map each time it is opened, so a reload
 * appears in the next window.
 */
package com.garnorel.Ranks;

import com.garnorel.RaindropQuests;

import de.studiocode.invui.gui.impl.SimpleGUI;
import de.studiocode.invui.window.impl.single.SimpleWindow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bukkit.entity.Player;

public class RankGUI {

    private final RaindropQuests plugin;
    public RankGUI(RaindropQuests plugin){
        this.plugin = plugin;
    }

    /**
     * Every RankItem by ascending weight, nine a row, in a window titled "Ranks".
     */
    public void openRankGUI(Player player){
        List<RankItem> items = new ArrayList<>(plugin.settings.ranks.ranksGUIItem.values());
        Collections.sort(items);
        // Rows round up, so 10 items give (10 + 8) / 9 = 2 rows and 9 give 1; with no items the
        // height is 0.
        SimpleGUI gui = new SimpleGUI(9, (items.size() + 8) / 9);
        gui.addItems(items.toArray(new RankItem[0]));
        new SimpleWindow(player, "Ranks", gui).show();
    }
}
