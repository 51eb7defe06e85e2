/*
 * Checks RankItem's lore and glint using a ranks.yml written by hand, first while the rank is not
 * owned and then after it is marked owned.
 */
package com.garnorel.Ranks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.studiocode.inventoryaccess.component.BaseComponentWrapper;
import de.studiocode.invui.item.builder.ItemBuilder;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.enchantments.Enchantment;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import server.ExampleServer;

class RankItemTest {

    @TempDir
    File dataFolder;

    @Test
    void loreShowsStyledHeadersPotionsAndPathNamesOrObtained() throws IOException {
        new File(dataFolder, "Ranks").mkdirs();
        // Miner has a mixed-case key and no lists; smith's Path points at it, and Crafting holds
        // one potion with data and one without.
        Files.writeString(new File(dataFolder, "Ranks/ranks.yml").toPath(), """
                Miner: {Name: '&7Miner', Material: stone, Weight: 1}
                smith:
                  Name: Smith
                  Material: iron_ingot
                  Path: [Miner]
                  Crafting: ['potion{potion:strength}:3', 'splash_potion:2']
                """);
        RankItem item = new ExampleServer(dataFolder).plugin.settings.ranks.ranksGUIItem.get("smith");

        ItemBuilder builder = (ItemBuilder) item.getItemProvider();
        // The path entry shows Miner's display name, with colour codes stripped when printed, and
        // the potions are shown by name, not by their raw config entries.
        assertEquals("[Requirements:, Ranks:, Miner, Crafting:, Strength Potion (3:00):3, Splash Potion:2]", builder.lore.toString());
        BaseComponent requirements = ((BaseComponentWrapper) builder.lore.get(0)).components[0];
        // Headers take their style from the Requirements colour entry, #FFAA00 and bold.
        assertEquals(ChatColor.of("#FFAA00"), requirements.getColor());
        assertTrue(requirements.isBold());
        assertTrue(builder.enchantments.isEmpty());

        // Marking the item owned replaces the whole lore with Obtained and adds ARROW_DAMAGE to
        // give it a glint.
        item.owned = true;
        builder = (ItemBuilder) item.getItemProvider();
        assertEquals("[Obtained]", builder.lore.toString());
        assertEquals(List.of(Enchantment.ARROW_DAMAGE), List.copyOf(builder.enchantments.keySet()));
    }
}
