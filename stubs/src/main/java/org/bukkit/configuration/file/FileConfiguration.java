package org.bukkit.configuration.file;

import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;

/**
 * Stand-in for Bukkit's FileConfiguration: the root section of a loaded file.
 */
public class FileConfiguration extends ConfigurationSection {

    public FileConfiguration(Map<?, ?> values){
        super(values);
    }
}
