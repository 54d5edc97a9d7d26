// Stand-in for the Bukkit API of a Minecraft server.
package org.bukkit;

public enum Material {
    AIR, STONE, PAPER, DIAMOND_SWORD
}
