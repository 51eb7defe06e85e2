package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for Bukkit's YamlConfiguration, parsed with snakeyaml. A missing or unreadable file
 * loads as empty, as Bukkit's does.
 */
public class YamlConfiguration extends FileConfiguration {

    public YamlConfiguration(Map<?, ?> values){
        super(values);
    }

    public static YamlConfiguration loadConfiguration(File file){
        Object loaded = null;
        try (Reader reader = Files.newBufferedReader(file.toPath())){
            loaded = new Yaml().load(reader);
        } catch (IOException e){
            System.err.println("Cannot load " + file + ": " + e);
        }
        return new YamlConfiguration(loaded instanceof Map<?, ?> map ? map : new LinkedHashMap<>());
    }
}
