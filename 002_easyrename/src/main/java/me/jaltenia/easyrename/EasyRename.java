/*
 * Bukkit plugin entry point that, when enabled, logs a message, saves its default config to disk
 * and binds the rename and relore commands to two separate Rename executors.
 */
package me.jaltenia.easyrename;

import me.jaltenia.easyrename.commands.Rename;

import org.bukkit.plugin.java.JavaPlugin;

public class EasyRename extends JavaPlugin {

    @Override
    public void onEnable() {
        this.getLogger().info("plugin enabled!");
        activateConfig();
        getCommands();
    }

    @Override
    public void onDisable() {
        this.getLogger().info("plugin disabled!");
    }

    public void activateConfig(){
        // Copies default values into the loaded config so that saveConfig writes them to the data
        // folder.
        getConfig().options().copyDefaults(true);
        saveConfig();
    }

    public void getCommands(){
        getCommand("rename").setExecutor(new Rename());
        getCommand("relore").setExecutor(new Rename());
    }
}
