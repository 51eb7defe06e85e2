/*
 * Records what an item is built from and prints it; this stub builds no ItemStack.
 */
package de.studiocode.invui.item.builder;

import de.studiocode.inventoryaccess.component.BaseComponentWrapper;
import de.studiocode.inventoryaccess.component.ComponentWrapper;
import de.studiocode.invui.item.ItemProvider;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

/**
 * Stand-in for InvUI's ItemBuilder: keeps what the item is built of; prints as material, name, a
 * glint mark when enchanted, and the lore lines.
 */
public class ItemBuilder implements ItemProvider {

    public final Material material;
    public BaseComponent[] displayName;
    public List<ComponentWrapper> lore = new ArrayList<>();
    public final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
    public final Set<ItemFlag> itemFlags = EnumSet.noneOf(ItemFlag.class);

    public ItemBuilder(Material material){
        this.material = material;
    }

    public ItemBuilder setDisplayName(BaseComponent[] displayName){
        this.displayName = displayName;
        return this;
    }

    public ItemBuilder setLore(List<ComponentWrapper> lore){
        this.lore = lore;
        return this;
    }

    /**
     * The stub drops ignoreLevelRestriction, which InvUI's ItemBuilder keeps for when it builds
     * the item.
     */
    public ItemBuilder addEnchantment(Enchantment enchantment, int level, boolean ignoreLevelRestriction){
        enchantments.put(enchantment, level);
        return this;
    }

    public ItemBuilder addItemFlags(ItemFlag... itemFlags){
        this.itemFlags.addAll(List.of(itemFlags));
        return this;
    }

    @Override
    public String toString(){
        StringBuilder text = new StringBuilder(material + " \"" + new BaseComponentWrapper(displayName) + "\"");
        if (!enchantments.isEmpty()) {text.append(" *glint*");}
        lore.forEach(line -> text.append("\n      ").append(line));
        return text.toString();
    }
}
