/*
 * Runs the plug-in end to end on ExampleServer. Each test enables it on a fresh temporary data
 * folder and drives it by typing commands and clicks as Steve. It then checks the copied files,
 * the loaded ranks and the printed output captured from System.out. Output is redirected before
 * the server is built, so messages printed during enable are captured too, and it is restored
 * after each test.
 */
package com.garnorel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garnorel.Ranks.RankItem;
import com.garnorel.Utilities.HexColors;
import com.garnorel.Utilities.RankSettings;

import de.studiocode.invui.window.impl.single.SimpleWindow;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import server.ExampleServer;

/**
 * The plug-in as ExampleServer hosts it, on an empty data folder.
 */
class RaindropQuestsTest {

    /**
     * JUnit gives each test a new folder, so every enable starts from the files bundled in the
     * jar.
     */
    @TempDir
    File dataFolder;
    ExampleServer server;
    /**
     * Collects everything printed during one test; the assertions search it with contains, so
     * lines from earlier steps stay visible.
     */
    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    final PrintStream stdout = System.out;

    @BeforeEach
    void enable(){
        System.setOut(new PrintStream(out, true));
        server = new ExampleServer(dataFolder);
    }

    @AfterEach
    void restoreOut(){
        System.setOut(stdout);
    }

    /**
     * Valid only after /ranks has opened a window for Steve; slots follow the weight order that
     * RankGUI sorts by.
     */
    RankItem slot(int slot){
        return (RankItem) SimpleWindow.open.get(server.steve).gui.items.get(slot);
    }

    @Test
    void enableCopiesTheRankFilesAndLoadsThem(){
        for (String file : List.of("config.yml", "Ranks/config.yml", "Ranks/ranks.yml", "Ranks/titles.yml")){
            assertTrue(new File(dataFolder, file).isFile(), file);
        }
        RankSettings ranks = server.plugin.settings.ranks;
        // Keys are lower-case rank IDs, the form RankClickEvent uses when it looks up required
        // ranks.
        assertEquals(List.of("knight", "miner", "smith"), List.copyOf(ranks.ranks.keySet()));
        // Path and Required entries are IDs; the *Names lists hold the matching display names in
        // the same order.
        assertEquals(List.of("&7Miner"), ranks.ranks.get("smith").pathNames);
        assertEquals(List.of("&fSmith"), ranks.ranks.get("knight").requiredRankNames);
        assertEquals(new HexColors("#FFAA00", false, true), ranks.rankGUIColors.get("Requirements"));
        assertEquals(8, ranks.rankGUIColors.size());
        // assertSame checks that the prefix and suffix items share the very Rank object held in
        // altRanks, not equal copies.
        assertSame(ranks.altRanks.get("veteran"), ranks.prefixGUIItem.get("veteran").rank);
        assertSame(ranks.altRanks.get("veteran"), ranks.suffixGUIItem.get("veteran").rank);
        assertEquals("&6*", ranks.altRanks.get("veteran").suffix);
    }

    @Test
    void ranksOpensTheRanksInWeightOrder(){
        server.type("/ranks");
        // Slots 0 to 2 are miner, smith and knight, which is ascending weight.
        assertEquals("miner smith knight", slot(0).rank.rankID + " " + slot(1).rank.rankID + " " + slot(2).rank.rankID);
    }

    @Test
    void clickGivesTheRankOnceEveryRequiredRankIsHeld(){
        server.type("/ranks");
        // Smith needs Miner, which Steve lacks, so the click is refused and the message arrives
        // with & codes turned into § codes.
        server.type("click 1");
        assertFalse(slot(1).owned);
        assertTrue(out.toString().contains("[to Steve] §cYou need the rank(s): §7Miner\n"), out.toString());

        server.type("click 0");
        assertTrue(slot(0).owned);
        assertTrue(server.steve.hasPermission("group.miner"));
        // The LuckPerms command runs before the rank's own Commands, with %player% already
        // replaced by Steve.
        assertTrue(out.toString().contains("[CONSOLE runs] lp user Steve parent add miner\n[CONSOLE runs] say Steve ranked up to Miner\n"), out.toString());
        // The item's notifyWindows redraws slot 0 with a glint and the single lore line Obtained.
        assertTrue(out.toString().contains("redrawn [0] STONE \"Miner\" *glint*\n      Obtained\n"), out.toString());

        // Now that group.miner is held, Smith's requirement is met and the same click succeeds.
        server.type("click 1");
        assertTrue(slot(1).owned);
        assertTrue(server.steve.hasPermission("group.smith"));
    }

    @Test
    void reloadShowsTheEditedRanksFile() throws IOException {
        Path ranksFile = dataFolder.toPath().resolve("Ranks/ranks.yml");
        // Changes only the display name on disk; /ranks reload must re-read the file for the new
        // name to show.
        Files.writeString(ranksFile, Files.readString(ranksFile).replace("&fSmith", "&fBlacksmith"));
        server.type("/ranks reload");
        server.type("/ranks");
        assertTrue(out.toString().contains("[1] IRON_INGOT \"Blacksmith\"\n"), out.toString());
    }
}
