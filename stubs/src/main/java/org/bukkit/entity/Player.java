// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {

    private final String name;
    private final PlayerInventory inventory = new PlayerInventory();
    private boolean op;

    public Player(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** An undeclared node is held by operators alone. */
    public boolean hasPermission(String permission) {
        // Every node follows op here, even declared ones; Bukkit applies a declared node's
        // default.
        return op;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    @Override
    public void sendMessage(String message) {
        Bukkit.getConsoleSender().sendMessage("[" + name + "] " + message);
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        sendMessage("sound " + sound + " " + volume + " " + pitch);
    }

    public Location getLocation() {
        return new Location();
    }

    public PlayerInventory getInventory() {
        return inventory;
    }
}
