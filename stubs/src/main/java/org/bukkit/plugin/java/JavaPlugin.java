package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Stand-in for Bukkit's JavaPlugin: its data folder, logger, bundled resources and config.yml.
 */
public abstract class JavaPlugin {

    private File dataFolder;
    private FileConfiguration config;

    /**
     * Called by the host before onEnable, as the server's plug-in loader does.
     */
    public void init(File dataFolder){
        this.dataFolder = dataFolder;
    }

    public File getDataFolder(){
        return dataFolder;
    }

    public Logger getLogger(){
        return Logger.getLogger(getClass().getSimpleName());
    }

    public void onEnable(){
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
        return false;
    }

    /**
     * Copies a resource of the jar to the same path in the data folder, making its folders; an
     * existing file is kept unless replace is true.
     */
    public void saveResource(String resourcePath, boolean replace){
        resourcePath = resourcePath.replace('\\', '/');
        File out = new File(dataFolder, resourcePath);
        try (InputStream in = getClass().getClassLoader().getResourceAsStream(resourcePath)){
            if (in == null) {throw new IllegalArgumentException("No resource " + resourcePath);}
            if (out.exists() && !replace) {return;}
            out.getParentFile().mkdirs();
            Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e){
            getLogger().severe("Could not save " + out + ": " + e);
        }
    }

    public void saveDefaultConfig(){
        saveResource("config.yml", false);
    }

    public FileConfiguration getConfig(){
        if (config == null) {config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));}
        return config;
    }
}
