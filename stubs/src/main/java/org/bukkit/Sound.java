// Stand-in for the Bukkit API.
package org.bukkit;

public enum Sound {
    BLOCK_ANVIL_DESTROY, BLOCK_NETHERRACK_FALL, ENTITY_PLAYER_LEVELUP
}
