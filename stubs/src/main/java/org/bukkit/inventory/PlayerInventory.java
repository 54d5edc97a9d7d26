// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory {

    private ItemStack itemInMainHand = new ItemStack(Material.AIR);

    public ItemStack getItemInMainHand() {
        return itemInMainHand;
    }

    /**
     * Null is kept, so getItemInMainHand then returns null, unlike Bukkit, which gives an air
     * stack.
     */
    public void setItemInMainHand(ItemStack item) {
        itemInMainHand = item;
    }
}
