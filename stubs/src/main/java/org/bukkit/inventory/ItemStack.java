// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

    private final Material type;
    private ItemMeta meta = new ItemMeta();

    public ItemStack(Material type) {
        this.type = type;
    }

    public Material getType() {
        return type;
    }

    public ItemMeta getItemMeta() {
        return type == Material.AIR ? null : meta.clone();
    }

    public void setItemMeta(ItemMeta meta) {
        // Null throws here; Bukkit's setItemMeta accepts null.
        this.meta = meta.clone();
    }

    @Override
    public String toString() {
        return type + " name=" + meta.getDisplayName() + " lore=" + meta.getLore();
    }
}
