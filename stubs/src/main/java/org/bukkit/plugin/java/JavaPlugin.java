// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public class JavaPlugin implements Plugin {

    private String name;
    private Logger logger;
    private FileConfiguration config;
    private final Map<String, PluginCommand> commands = new HashMap<>();

    @SuppressWarnings("unchecked")
    public void init(Map<String, Object> description) {
        name = (String) description.get("name");
        logger = new Logger(name, null) {
            @Override
            public void log(LogRecord record) {
                // Prints the raw message, dropping the level and the parameters that Bukkit's
                // logger would format.
                getServer().getConsoleSender().sendMessage("[" + name + "] " + record.getMessage());
            }
        };
        Map<String, Map<String, String>> declared = (Map<String, Map<String, String>>) description.getOrDefault("commands", Map.of());
        declared.forEach((label, command) -> commands.put(label, new PluginCommand(label, command.get("usage"))));
    }

    public static <T extends JavaPlugin> T getPlugin(Class<T> type) {
        // Gives null when no loaded plugin has this class; Bukkit throws instead.
        return Bukkit.getPluginManager().getPlugins().stream().filter(p -> p.getClass() == type).map(type::cast).findFirst().orElse(null);
    }

    public String getName() {
        return name;
    }

    public Logger getLogger() {
        return logger;
    }

    public Server getServer() {
        return Bukkit.getServer();
    }

    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            config = new FileConfiguration(new File("plugins/" + name, "config.yml"));
        }
        return config;
    }

    public void saveConfig() {
        getConfig().save();
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
