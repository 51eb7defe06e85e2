/*
 * Loads Ranks/config.yml, ranks.yml and titles.yml from the plugin data folder, copying the
 * bundled default of each when it is missing. From them it builds the shared rank state: option
 * fields, GUI styles, Rank objects and one menu item per rank for the rank, prefix and suffix
 * menus. The constructor creates the managers, loads the three files and then calls loadFiles,
 * which reads only those loaded configurations; reloadConfigs repeats the same order. Entries from
 * titles.yml become alternate ranks only when AlternateRanks is true, and they get prefix and
 * suffix items but no rank item.
 */
package com.garnorel.Utilities;

import com.garnorel.GUI.GUIManager;
import com.garnorel.LuckPerms.LuckPermsManager;
import com.garnorel.LuckPerms.PrefixItem;
import com.garnorel.LuckPerms.PrefixManager;
import com.garnorel.LuckPerms.SuffixItem;
import com.garnorel.LuckPerms.SuffixManager;
import com.garnorel.RaindropQuests;
import com.garnorel.Ranks.Rank;
import com.garnorel.Ranks.RankClickEvent;
import com.garnorel.Ranks.RankGUI;
import com.garnorel.Ranks.RankItem;
import com.garnorel.Ranks.RankManager;
import com.garnorel.Towny.TownyManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class RankSettings {

    private final RaindropQuests plugin;
    public RankManager rankManager;
    public RankGUI rankGUI;
    public RankClickEvent rankClickEvent;
    public LuckPermsManager lpm;
    public CheckDepends checkDepends;
    public GUIManager guiManager;
    public PrefixManager prefixManager;
    public SuffixManager suffixManager;
    public CoolDownManager prefixCoolDownManager;
    public CoolDownManager suffixCoolDownManager;
    public TownyManager townyManager;
    /**
     * Keyed by the lowercased rank IDs of ranks.yml, as path and required-rank lookups lowercase
     * the referenced ID.
     */
    public TreeMap<String, Rank> ranks = new TreeMap<>();
    /**
     * Unlike ranks, altRanks and the three GUI item maps keep the IDs in the casing used in the
     * files.
     */
    public TreeMap<String, Rank> altRanks = new TreeMap<>();
    public TreeMap<String, RankItem> ranksGUIItem = new TreeMap<>();
    public TreeMap<String, PrefixItem> prefixGUIItem = new TreeMap<>();
    public TreeMap<String, SuffixItem> suffixGUIItem = new TreeMap<>();
    public TreeMap<String, HexColors> rankGUIColors = new TreeMap<>();
    public List<String> tree = new ArrayList<>();
    public Set<String> rankIDs = new TreeSet<>();
    public Set<String> altRankIDs = new TreeSet<>();
    public String treeType, guiType, townPrefixMaterial, nationPrefixMaterial, townSuffixMaterial, nationSuffixMaterial, removePrefixMaterial, removeSuffixMaterial;
    public int prefixPriority, suffixPriority, prefixCoolDown, suffixCoolDown, townyPrefixTab, townySuffixTab;
    public boolean sharedCoolDown, townyPrefix, townySuffix, alternateRanks, nationNamePrefix, townNamePrefix, nationNameSuffix, townNameSuffix;
    public FileConfiguration config;
    public FileConfiguration ranksConfig;
    public FileConfiguration titlesConfig;
    private final File rankDir;

    public RankSettings(RaindropQuests plugin){
        this.plugin = plugin;
        rankManager = new RankManager(plugin);
        rankGUI = new RankGUI(plugin);
        checkDepends = new CheckDepends();
        rankClickEvent = new RankClickEvent(plugin);
        guiManager = new GUIManager(plugin);
        suffixManager = new SuffixManager(plugin);
        prefixManager = new PrefixManager(plugin);
        lpm = new LuckPermsManager(plugin);
        prefixCoolDownManager = new CoolDownManager();
        suffixCoolDownManager = new CoolDownManager();
        // townyManager is created only when plugin.settings.towny is true and stays null
        // otherwise, so code that uses it has to allow for null.
        if (plugin.settings.towny) {townyManager = new TownyManager();}
        // rankDir is shared by the three load methods, which create it only when their file is
        // missing.
        rankDir = new File(plugin.getDataFolder() + File.separator + "Ranks");
        loadConfig();
        loadRanksConfig();
        loadTitlesConfig();
        loadFiles();
    }

    /**
     * Clears the maps first, so a reload drops the entries removed from the files.
     */
    public void loadFiles(){
        rankGUIColors.clear(); ranks.clear(); altRanks.clear(); ranksGUIItem.clear(); prefixGUIItem.clear(); suffixGUIItem.clear();
        //Ranks/config.yml
        treeType = config.getString("Type");
        guiType = config.getString("GUIType");
        prefixPriority = config.getInt("Prefix.Priority");
        prefixCoolDown = config.getInt("Prefix.CoolDown");
        townyPrefix = config.getBoolean("Prefix.TownTitle");
        townPrefixMaterial = config.getString("Prefix.TownMaterial");
        nationPrefixMaterial = config.getString("Prefix.NationMaterial");
        townyPrefixTab = config.getInt("Prefix.TownyTab");
        suffixPriority = config.getInt("Suffix.Priority");
        suffixCoolDown = config.getInt("Suffix.CoolDown");
        sharedCoolDown = config.getBoolean("SharedCoolDown");
        townySuffix = config.getBoolean("Suffix.TownTitle");
        townSuffixMaterial = config.getString("Suffix.TownMaterial");
        nationSuffixMaterial = config.getString("Suffix.NationMaterial");
        townySuffixTab = config.getInt("Suffix.TownyTab");
        alternateRanks = config.getBoolean("AlternateRanks");
        townNamePrefix = config.getBoolean("Prefix.TownName");
        nationNamePrefix = config.getBoolean("Prefix.NationName");
        townNameSuffix = config.getBoolean("Suffix.TownName");
        nationNameSuffix = config.getBoolean("Suffix.NationName");
        removePrefixMaterial = config.getString("Prefix.RemoveMaterial");
        removeSuffixMaterial = config.getString("Suffix.RemoveMaterial");

        // The RankGUIColors section must exist, or requireNonNull throws and stops the load. Each
        // child key, such as Requirements, Jobs or Default, becomes a HexColors from its Color,
        // Italics and Bold values, which RankItem looks up by that key.
        Set<String> section = Objects.requireNonNull(config.getConfigurationSection("RankGUIColors")).getKeys(false);
        for (String s : section){
            rankGUIColors.put(s, new HexColors(config.getString("RankGUIColors." + s + ".Color"), config.getBoolean("RankGUIColors." + s + ".Italics"), config.getBoolean("RankGUIColors." + s + ".Bold")));
        }

        //ranks.yml
        rankIDs = Objects.requireNonNull(ranksConfig.getConfigurationSection("")).getKeys(false);
        // The top-level keys of ranks.yml are the rank IDs. Missing list keys give empty lists,
        // and a missing Weight or Tier gives 0.
        for (String str : rankIDs){
            Rank rank = new Rank(ranksConfig.getString(str + ".Name"), ranksConfig.getString(str + ".Material"), str, ranksConfig.getStringList(str + ".RequiredRank"), ranksConfig.getStringList(str + ".mcMMO"), ranksConfig.getStringList(str + ".JobsReborn"), ranksConfig.getStringList(str + ".Kills"), ranksConfig.getStringList(str + ".Crafting"), ranksConfig.getStringList(str + ".Path"), ranksConfig.getString(str + ".LuckPermsGroup"), ranksConfig.getString(str + ".Prefix"), ranksConfig.getString(str + ".Suffix"), ranksConfig.getStringList(str + ".Cost"), ranksConfig.getInt(str + ".Weight"), ranksConfig.getInt(str + ".Tier"), ranksConfig.getStringList(str + ".Commands"));
            // The ranks map uses the lowercased ID, while the item maps keep the file's casing: an
            // ID "Knight" is "knight" in ranks but "Knight" in ranksGUIItem.
            ranks.put(str.toLowerCase(), rank);
            ranksGUIItem.put(str, new RankItem(plugin, rank));
            prefixGUIItem.put(str, new PrefixItem(plugin, rank));
            suffixGUIItem.put(str, new SuffixItem(plugin, rank));
        }

        // This second pass runs after every rank has been built, so a Path entry can name a rank
        // declared later in the file. An ID with no rank in ranks.yml makes get return null and
        // throws NullPointerException, which aborts the load.
        for (Rank rank : ranks.values()){
            rank.pathNames = new ArrayList<>();
            for (String path : rank.path){
                rank.pathNames.add(ranks.get(path.toLowerCase()).rankName);
            }
        }
        // Required ranks are resolved to display names the same way, with the same lowercased
        // lookup and the same NullPointerException for an unknown ID.
        for (Rank rank : ranks.values()){
            rank.requiredRankNames = new ArrayList<>();
            for (String required : rank.requiredRank){
                rank.requiredRankNames.add(ranks.get(required.toLowerCase()).rankName);
            }
        }

        if(alternateRanks){
            altRankIDs = Objects.requireNonNull(titlesConfig.getConfigurationSection("")).getKeys(false);
            for (String str : altRankIDs){
                // Titles get null requirement, path, cost and command lists and a weight of -1, so
                // they carry only a name, material, group, prefix, suffix and tier.
                Rank rank = new Rank(titlesConfig.getString(str + ".Name"), titlesConfig.getString(str + ".Material"), str, null, null, null, null, null, null, titlesConfig.getString(str + ".LuckPermsGroup"), titlesConfig.getString(str + ".Prefix"), titlesConfig.getString(str + ".Suffix"), null, -1, titlesConfig.getInt(str + ".Tier"), null);
                altRanks.put(str, rank);
                // These puts come after the rank entries, so a title whose ID matches a rank ID in
                // the same casing replaces that rank's prefix and suffix items.
                prefixGUIItem.put(str, new PrefixItem(plugin, rank));
                suffixGUIItem.put(str, new SuffixItem(plugin, rank));
            }
        }
    }

    public void loadConfig(){
        File ranksConfigFile = new File(plugin.getDataFolder(), "Ranks" + File.separator + "config.yml");
        // mkdir returns false when the directory already exists, so the message is logged only
        // when the directory is first created. saveResource with false copies the bundled file
        // without overwriting an existing one.
        if (!ranksConfigFile.exists()) {
            if (rankDir.mkdir()){
                plugin.getLogger().info("Ranks directory created...");
            }
            plugin.saveResource("Ranks" + File.separator + "config.yml", false);
        }
        config = YamlConfiguration.loadConfiguration(ranksConfigFile);
    }
    public void loadRanksConfig(){
        // The same steps as loadConfig, for ranks.yml.
        File ranksFile = new File(plugin.getDataFolder(), "Ranks" + File.separator + "ranks.yml");
        if (!ranksFile.exists()) {
            if (rankDir.mkdir()){
                plugin.getLogger().info("Ranks directory created...");
            }
            plugin.saveResource("Ranks" + File.separator + "ranks.yml", false);
        }
        ranksConfig = YamlConfiguration.loadConfiguration(ranksFile);
    }

    public void loadTitlesConfig(){
        // The same steps as loadConfig, for titles.yml. The file is loaded even when
        // AlternateRanks is false; it is only read when that option is true.
        File titlesFile = new File(plugin.getDataFolder(), "Ranks" + File.separator + "titles.yml");
        if (!titlesFile.exists()){
            if (rankDir.mkdir()){
                plugin.getLogger().info("Ranks directory created...");
            }
            plugin.saveResource("Ranks" + File.separator + "titles.yml", false);
        }
        titlesConfig = YamlConfiguration.loadConfiguration(titlesFile);
    }

    /**
     * Re-reads all three files, then rebuilds the maps from them.
     */
    public void reloadConfigs(){
        loadConfig();
        loadRanksConfig();
        loadTitlesConfig();
        loadFiles();
    }

}
