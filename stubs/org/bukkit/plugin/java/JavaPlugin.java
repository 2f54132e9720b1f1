// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import org.bspfsystems.yamlconfiguration.configuration.MemoryConfiguration;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Server;

public abstract class JavaPlugin {
    public Server server;
    public File folder;
    private Config config;

    public Server getServer() { return server; }

    public Config getConfig() {
        if (config == null) reloadConfig();
        return config;
    }

    /**
     * Loads the folder's config.yml or else the jar's, unlike Bukkit, which also sets the jar's
     * file as defaults.
     */
    public void reloadConfig() {
        File file = new File(folder, "config.yml");
        config = new Config(file.exists() ? YamlConfiguration.loadConfiguration(file)
                : YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/config.yml"))));
    }

    // Writes nothing: the jar's config.yml is read while the folder has none.
    public void saveDefaultConfig() {}

    public abstract void onEnable();

    public static class Config extends MemoryConfiguration {
        Config(YamlConfiguration yaml) { super(yaml); }

        public Config options() { return this; }

        public void copyDefaults(boolean copy) { getOptions().setCopyDefaults(copy); }
    }
}
