/*
 * Handles the rename and relore player commands by editing the display name or lore of the item in
 * the sender's main hand, and greets one fixed player name on join. Both commands take the same
 * path: turn away non-players, check the per-command permission, require at least one argument,
 * join the arguments with spaces, refuse an empty hand, then write the text through format into
 * the item meta and put the meta back on the item. format is the shared helper that turns & color
 * codes into section-sign codes for every message and item text.
 */
package me.jaltenia.easyrename.commands;

import java.util.Arrays;

import me.jaltenia.easyrename.EasyRename;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Rename implements CommandExecutor, Listener {

    /**
     * Resolved when each Rename is created, and EasyRename creates three instances, each with its
     * own reference.
     */
    EasyRename easyRename = EasyRename.getPlugin(EasyRename.class);

    /**
     * True only when the held item's display name equals the translated text, so the comparison
     * uses the section-sign form, with '&7' already turned into the gray code before equals runs.
     */
    public boolean getBundleName(Player player) {
        return player.getInventory().getItemInMainHand().getItemMeta().getDisplayName().equals(format("Example Bundle &7(tier 1)"));
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)) {
            // Console and other non-player senders get no message, and returning true keeps Bukkit
            // from printing the usage text.
            return true;
        }

        Player p = (Player) sender;

        if (cmd.getName().equalsIgnoreCase("rename")) {
            if (p.hasPermission("easyrename.command.rename")) {
                if (args.length >= 1) {
                    // Example: '/rename &aMy Sword' gives args ['&aMy', 'Sword'] and context '&aMy
                    // Sword'.
                    String context = String.join(" ", args);

                    if (p.getInventory().getItemInMainHand().getType() == Material.AIR) {
                        p.sendMessage(format("&8[&eRename&8] &cPlease make sure your holding an item."));
                        p.playSound(p.getLocation(), Sound.BLOCK_NETHERRACK_FALL,2,2);
                        return true;
                    }

                    ItemStack item = p.getInventory().getItemInMainHand();
                    ItemMeta meta = item.getItemMeta();
                    meta.setDisplayName(format(context));
                    // getItemMeta hands back a separate meta object, so the edit shows only once
                    // it is set back on the item.
                    item.setItemMeta(meta);

                    p.sendMessage("");
                    // The raw context is passed through format with the prefix, so the echo shows
                    // the same colors as the new name.
                    p.sendMessage(format("&8[&eRename&8] &7Successfully renamed to: " + context));
                    p.sendMessage("");
                    p.playSound(p.getLocation(), Sound.BLOCK_ANVIL_DESTROY, 2, 2);
                    return true;

                } else {
                    p.sendMessage(format("&8[&eRename&8] &7please specify context."));
                }
            } else {
                p.sendMessage(format("&cAccess denied!"));
            }
        } else if (cmd.getName().equalsIgnoreCase("relore")) {
            if (p.hasPermission("easyrename.command.relore")) {
                if (args.length >= 1) {
                    String context = String.join(" ", args);

                    if (p.getInventory().getItemInMainHand().getType() == Material.AIR) {
                        p.sendMessage(format("&8[&eRelore&8] &cPlease make sure your holding an item."));
                        p.playSound(p.getLocation(), Sound.BLOCK_NETHERRACK_FALL,2,2);
                        return true;
                    }

                    ItemStack item = p.getInventory().getItemInMainHand();
                    ItemMeta meta = item.getItemMeta();
                    assert meta != null;
                    // Each "<nl>" starts a new lore entry, so a new line.
                    meta.setLore(Arrays.asList(format(context).split("<nl>")));
                    // Example: '&7Sharp<nl>&cCursed' becomes two lore entries, each keeping its
                    // own color code, because translation happens before the split.
                    item.setItemMeta(meta);

                    p.sendMessage("");
                    p.sendMessage(format("&8[&eRelore&8] &7Successfully set the lore to: " + context));
                    p.sendMessage("");
                    p.playSound(p.getLocation(), Sound.BLOCK_ANVIL_DESTROY, 2, 2);
                    return true;

                } else {
                    p.sendMessage(format("&8[&eRelore&8] &7please specify context."));
                }
            } else {
                p.sendMessage(format("&cAccess denied!"));
            }
        }
        // Reached after a permission or missing-argument message, or for any other command name,
        // and false also makes Bukkit show the command's usage text.
        return false;
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent event) {
        Player p = event.getPlayer();
        // The match is exact and case-sensitive, so only a player with exactly this name gets the
        // notice and the sound.
        if (p.getName().equals("SampleDev")) {
            p.sendMessage(format("&8[&eDev&8] &cThis server is using your plugin: EasyRename."));
            p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 1, 1);
        }
    }


    public String format(String string) {
        // Only an '&' followed by a valid color or format character is replaced, so '&8[' becomes
        // the dark-gray code while a lone '&' stays as typed.
        return ChatColor.translateAlternateColorCodes('&', string);
    }

}
