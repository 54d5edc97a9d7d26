/*
 * Plugin entry point that, on enable, copies default config values to disk, registers one Rename
 * instance as a listener and two more as the executors for the rename and relore commands, then
 * checks for a placeholder plugin.
 */
package me.jaltenia.easyrename;

import me.jaltenia.easyrename.commands.Rename;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class EasyRename extends JavaPlugin {

    @Override
    public void onEnable() {
        this.getLogger().info("plugin enabled!");
        activateConfig();
        getServer().getPluginManager().registerEvents(new Rename(), this);
        getCommands();

        // When no plugin with that name is loaded, enabling ends with a RuntimeException after the
        // config, listener and commands are already set up.
        if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                Bukkit.getConsoleSender().sendMessage("[EasyRename] PlaceholderAPI installed, You can now use any placeholders from there!");
        } else {
            throw new RuntimeException("[EasyRename] Could not find PlaceholderAPI, You need this if you want to use placeholders from other plugins!");
        }
    }

    @Override
    public void onDisable() {
        this.getLogger().info("plugin disabled!");
    }

    public void activateConfig() {
        // copyDefaults(true) merges the default values into the loaded config, so saveConfig
        // writes them to the file.
        this.getConfig().options().copyDefaults(true);
        this.saveConfig();
    }

    public void getCommands() {
        this.getCommand("rename").setExecutor(new Rename());
        this.getCommand("relore").setExecutor(new Rename());
    }

}
