/*
 * Builds the inventory menu item that shows one rank. When the rank is marked owned, it shows the
 * rank's material with a blue name, an "Obtained" lore line and a hidden enchantment glint.
 * Otherwise the lore is the list from get_RankUp_Requirements, with each line styled by an entry
 * of rankGUIColors. A click passes the rank to the shared RankClickEvent, stores the returned flag
 * in owned, and redraws the open windows, so the next render picks the other branch. Items sort by
 * the rank's weight.
 */
package com.garnorel.Ranks;

import com.garnorel.RaindropQuests;

import de.studiocode.inventoryaccess.component.BaseComponentWrapper;
import de.studiocode.inventoryaccess.component.ComponentWrapper;
import de.studiocode.invui.item.ItemProvider;
import de.studiocode.invui.item.builder.ItemBuilder;
import de.studiocode.invui.item.impl.BaseItem;

import java.util.ArrayList;
import java.util.List;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.ComponentBuilder;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemFlag;
import org.jetbrains.annotations.NotNull;

public class RankItem extends BaseItem implements Comparable<RankItem> {

    private final RaindropQuests plugin;
    public Rank rank;
    /**
     * Starts false and is set only by handleClick from the click handler's result; getItemProvider
     * uses it to choose between the owned look and the requirements list.
     */
    public boolean owned;
    public RankItem(RaindropQuests plugin, Rank rank){
        this.plugin = plugin;
        this.rank = rank;
    }


    /**
     * Material.valueOf needs the rank's material to be a Bukkit Material constant after
     * uppercasing, for example "diamond_sword" becomes DIAMOND_SWORD; any other name throws
     * IllegalArgumentException.
     */
    @Override
    public ItemProvider getItemProvider() {
        List<ComponentWrapper> cw = new ArrayList<>();

        // HIDE_ENCHANTS hides the enchantment's text, so the only visible sign of ownership is the
        // glint, along with the blue name and the single "Obtained" lore line.
        if(owned){
            BaseComponent[] component = new ComponentBuilder("Obtained").create();
            cw.add(new BaseComponentWrapper(component));

            return new ItemBuilder( Material.valueOf(rank.material.toUpperCase()))
                    .setDisplayName(new ComponentBuilder(plugin.misc.translateText(rank.rankName)).color(ChatColor.BLUE).create())
                    .setLore(cw)
                    .addEnchantment(Enchantment.ARROW_DAMAGE, 1, true)
                    .addItemFlags(ItemFlag.HIDE_ENCHANTS, ItemFlag.HIDE_ATTRIBUTES);

        }
        if (rank == null) {return null;}
        // Each requirement line runs through the checks below in a fixed order: section headers,
        // then potions, then path IDs, then the default style. Each matched branch ends with
        // continue, so a line is styled exactly once.
        List<String> strings = plugin.settings.ranks.rankManager.get_RankUp_Requirements(rank);
        for (String s : strings) {
            // Every header needs a matching key under RankGUIColors in Ranks/config.yml. If the
            // key is missing, get returns null and hex() throws NullPointerException.
            if(s.equalsIgnoreCase("Requirements:")){
                BaseComponent[] component = new ComponentBuilder(s)
                        .color(ChatColor.of(plugin.settings.ranks.rankGUIColors.get("Requirements").hex()))
                        .bold(plugin.settings.ranks.rankGUIColors.get("Requirements").bold())
                        .italic(plugin.settings.ranks.rankGUIColors.get("Requirements").italics())
                        .create();
                cw.add(new BaseComponentWrapper(component));
                continue;
            }
            if(s.equalsIgnoreCase("mcMMO:")){
                BaseComponent[] component = new ComponentBuilder(s)
                        .color(ChatColor.of(plugin.settings.ranks.rankGUIColors.get("mcMMO").hex()))
                        .bold(plugin.settings.ranks.rankGUIColors.get("mcMMO").bold())
                        .italic(plugin.settings.ranks.rankGUIColors.get("mcMMO").italics())
                        .create();
                cw.add(new BaseComponentWrapper(component));
                continue;
            }
            // The "Job:" header reads the "Jobs" color key, not "Job".
            if(s.equalsIgnoreCase("Job:")){
                BaseComponent[] component = new ComponentBuilder(s)
                        .color(ChatColor.of(plugin.settings.ranks.rankGUIColors.get("Jobs").hex()))
                        .bold(plugin.settings.ranks.rankGUIColors.get("Jobs").bold())
                        .italic(plugin.settings.ranks.rankGUIColors.get("Jobs").italics())
                        .create();
                cw.add(new BaseComponentWrapper(component));
                continue;
            }
            // Example: a lowercase "cost:" line still matches, because the test ignores case, and
            // it keeps its own casing in the lore.
            if(s.equalsIgnoreCase("Cost:")){
                BaseComponent[] component = new ComponentBuilder(s)
                        .color(ChatColor.of(plugin.settings.ranks.rankGUIColors.get("Cost").hex()))
                        .bold(plugin.settings.ranks.rankGUIColors.get("Cost").bold())
                        .italic(plugin.settings.ranks.rankGUIColors.get("Cost").italics())
                        .create();
                cw.add(new BaseComponentWrapper(component));
                continue;
            }
            if(s.equalsIgnoreCase("Ranks:")){
                BaseComponent[] component = new ComponentBuilder(s)
                        .color(ChatColor.of(plugin.settings.ranks.rankGUIColors.get("Ranks").hex()))
                        .bold(plugin.settings.ranks.rankGUIColors.get("Ranks").bold())
                        .italic(plugin.settings.ranks.rankGUIColors.get("Ranks").italics())
                        .create();
                cw.add(new BaseComponentWrapper(component));
                continue;
            }
            if(s.equalsIgnoreCase("Kills:")){
                BaseComponent[] component = new ComponentBuilder(s)
                        .color(ChatColor.of(plugin.settings.ranks.rankGUIColors.get("Kills").hex()))
                        .bold(plugin.settings.ranks.rankGUIColors.get("Kills").bold())
                        .italic(plugin.settings.ranks.rankGUIColors.get("Kills").italics())
                        .create();
                cw.add(new BaseComponentWrapper(component));
                continue;
            }
            if(s.equalsIgnoreCase("Crafting:")){
                BaseComponent[] component = new ComponentBuilder(s)
                        .color(ChatColor.of(plugin.settings.ranks.rankGUIColors.get("Crafting").hex()))
                        .bold(plugin.settings.ranks.rankGUIColors.get("Crafting").bold())
                        .italic(plugin.settings.ranks.rankGUIColors.get("Crafting").italics())
                        .create();
                cw.add(new BaseComponentWrapper(component));

                continue;
            }
            // Case-sensitive check, unlike the header checks. The line is split at its last ':',
            // so a potion's own ':' stays in its ID, and a line without ':' throws
            // ArrayIndexOutOfBoundsException. For example, "splash_potion:2" becomes "Splash Potion:2".
            if(s.contains("potion")){
                String[] str = s.split(":(?=[^:]*$)");
                // The potion name is rebuilt from the converted ID, a literal ':' and the text
                // after the last ':'. The '_' replacement and '&' color translation below are
                // skipped for these lines.
                BaseComponent[] component = new ComponentBuilder(convertPotionID(str[0])).append(":").append(str[1])
                        .color(ChatColor.of(plugin.settings.ranks.rankGUIColors.get("Default").hex()))
                        .bold(plugin.settings.ranks.rankGUIColors.get("Default").bold())
                        .italic(plugin.settings.ranks.rankGUIColors.get("Default").italics())
                        .create();
                cw.add(new BaseComponentWrapper(component));
                continue;
            }
            // A line equal to one of this rank's path IDs is replaced by that rank's display name.
            // The match ignores case, and the map lookup lowercases the line, as loadFiles does.
            for(String r : rank.path){
                if(s.equalsIgnoreCase(r)){
                    s = plugin.settings.ranks.ranks.get(s.toLowerCase()).rankName;
                }
            }
            // This runs after the path substitution, so underscores in a substituted display name
            // also become spaces. Example: "diamond_sword: 5" shows as "diamond sword: 5".
            s = s.replace('_', ' ');
            // '&' color codes are turned into Minecraft section-sign codes, so "&aDone" shows in
            // green. The Default style from rankGUIColors is set on the builder as well.
            BaseComponent[] component = new ComponentBuilder(ChatColor.translateAlternateColorCodes('&', s))
                    .color(ChatColor.of(plugin.settings.ranks.rankGUIColors.get("Default").hex()))
                    .bold(plugin.settings.ranks.rankGUIColors.get("Default").bold())
                    .italic(plugin.settings.ranks.rankGUIColors.get("Default").italics())
                    .create();
            cw.add(new BaseComponentWrapper(component));
        }

        // Unlike the owned branch, this display name gets no explicit color and no enchantment, so
        // only codes translated by translateText color it.
        return new ItemBuilder( Material.valueOf(rank.material.toUpperCase()))
                .setDisplayName(new ComponentBuilder(plugin.misc.translateText(rank.rankName)).create())
                .setLore(cw)
                .addItemFlags(ItemFlag.HIDE_ENCHANTS, ItemFlag.HIDE_ATTRIBUTES);
    }

    /**
     * Maps the part of a potion requirement line before its last ':' to a readable name. The ID is
     * lowercased first, so "POTION{Potion:Healing}" still returns "Healing Potion".
     */
    public String convertPotionID(String potionID){
        potionID = potionID.toLowerCase();
        switch (potionID){
            case "potion{potion:mundane}"          :   return "Mundane Potion";
            case "potion{potion:strong_poison}"    :   return "Poison Potion II (0:22)";
            case "potion{potion:long_poison}"      :   return "Poison Potion (2:00)";
            case "potion{potion:strength}"         :   return "Strength Potion (3:00)";
            case "potion{potion:leaping}"          :   return "Leaping Potion (3:00)";
            case "potion{potion:long_slowness}"    :   return "Slowness Potion (4:00)";
            case "potion{potion:swiftness}"        :   return "Swiftness Potion (3:00)";
            case "potion{potion:long_swiftness}"   :   return "Swiftness Potion (8:00)";
            case "splash_potion{potion:harming}"   :   return "Harming Splash Potion";
            case "splash_potion{potion:leaping}"   :   return "Leaping Splash (3:00) Potion";
            case "potion{potion:strong_healing}"   :   return "Healing Potion II";
            case "potion{potion:strong_harming}"   :   return "Harming Potion II";
            case "potion{potion:weakness}"         :   return "Weakness Potion (1:30)";
            case "potion{potion:strong_leaping}"   :   return "Leaping Potion II (1:30)";
            case "potion{potion:long_fire_resistance}":return "Fire Resistance Potion (8:00)";
            case "splash_potion{potion:healing}"   :   return "Healing Splash Potion";
            case "potion{potion:long_invisibility}":   return "Invisibility Potion (8:00)";
            case "potion{potion:fire_resistance}"  :   return "Fire Resistance Potion (3:00)";
            case "potion{potion:water_breathing}"  :   return "Water Breathing Potion (3:00)";
            case "potion{potion:long_water_breathing}":return "Water Breathing Potion (8:00)";
            case "splash_potion{potion:strong_healing}":return "Healing II Splash Potion";
            case "potion{potion:long_strength}":       return "Strength Potion (8:00)";
            case "splash_potion{potion:poison}":       return "Poison Splash (1:30) Potion";
            case "lingering_potion":                   return "Lingering Potion";
            case "potion{potion:long_weakness}":       return "Weakness Potion (4:00)";
            case "splash_potion{potion:strong_harming}":return "Harming II Splash Potion";
            case "potion{potion:empty}":               return "Uncraftable Potion";
            case "potion{potion:long_regeneration}":   return "Regeneration Potion (1:30)";
            case "potion{potion:long_night_vision}":   return "Night Vision Potion (8:00)";
            case "potion{potion:night_vision}":        return "Night Vision Potion (3:00)";
            case "potion{potion:slowness}":            return "Slowness Potion (1:30)";
            case "potion{potion:slow_falling}":        return "Potion of Slow Falling (1:30)";
            case "potion{potion:strong_regeneration}": return "Regeneration Potion II (0:22)";
            case "potion{potion:thick}":               return "Thick Potion";
            case "potion{potion:invisibility}":        return "Invisibility Potion (3:00)";
            case "potion{potion:poison}":              return "Poison Potion (0:45)";
            case "potion{potion:strong_swiftness}":    return "Swiftness Potion II (1:30)";
            case "potion{potion:healing}":             return "Healing Potion";
            case "potion{potion:awkward}":             return "Awkward Potion";
            case "potion{potion:harming}":             return "Harming Potion";
            case "potion{potion:strong_strength}":     return "Strength Potion II (1:30)";
            case "splash_potion":                      return "Splash Potion";
        }

        // An unmatched ID comes back lowercased but otherwise unchanged. Because potion lines skip
        // the '_' replacement, "potion{potion:turtle_master}" is shown exactly as written here.
        return potionID;
    }

    @Override
    public void handleClick(@NotNull ClickType clickType, @NotNull Player player, @NotNull InventoryClickEvent event) {
        // The rank is stored on the shared handler before the call, because onRankGUIClick
        // receives only the event.
        plugin.settings.ranks.rankClickEvent.clickedRank = rank;
        owned = plugin.settings.ranks.rankClickEvent.onRankGUIClick(event);
        // This redraw makes windows call getItemProvider again, so a change in owned shows up
        // right away.
        notifyWindows();
    }

    public Integer getRankWeight(){
        return rank.weight;
    }

    /**
     * Orders items by ascending rank weight: a weight of 1 sorts before 5, and equal weights
     * compare as 0.
     */
    @Override
    public int compareTo(@NotNull RankItem other) {
        return getRankWeight().compareTo(other.getRankWeight());
    }
}
