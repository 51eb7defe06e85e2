package org.bukkit.configuration;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Bukkit's ConfigurationSection: a YAML map read by dotted paths. Missing values give
 * null, 0, false or an empty list; the path "" is this section itself.
 */
public class ConfigurationSection {

    private final Map<?, ?> values;

    public ConfigurationSection(Map<?, ?> values){
        this.values = values;
    }

    public Object get(String path){
        Object value = values;
        for (String key : path.split("\\.")){
            if (key.isEmpty()) {continue;}
            value = value instanceof Map<?, ?> map ? map.get(key) : null;
        }
        return value;
    }

    /**
     * Top-level keys in file order; deep keys are not listed.
     */
    public Set<String> getKeys(boolean deep){
        Set<String> keys = new LinkedHashSet<>();
        values.keySet().forEach(key -> keys.add(String.valueOf(key)));
        return keys;
    }

    public ConfigurationSection getConfigurationSection(String path){
        return get(path) instanceof Map<?, ?> map ? new ConfigurationSection(map) : null;
    }

    public String getString(String path){
        Object value = get(path);
        return value == null ? null : String.valueOf(value);
    }

    public int getInt(String path){
        return get(path) instanceof Number number ? number.intValue() : 0;
    }

    public boolean getBoolean(String path){
        return get(path) instanceof Boolean bool && bool;
    }

    public List<String> getStringList(String path){
        List<String> list = new ArrayList<>();
        if (get(path) instanceof List<?> values) {values.forEach(value -> list.add(String.valueOf(value)));}
        return list;
    }
}
