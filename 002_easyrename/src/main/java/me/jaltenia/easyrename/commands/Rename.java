/*
 * Handles the rename and relore commands for players by changing the item in their main hand. Each
 * command checks its own permission and joins the arguments with spaces. It then translates &
 * color codes and sets the item's display name or its lore. On success the player gets chat
 * feedback and a sound. Console senders are ignored. When the permission or arguments are missing,
 * the handler sends a message and falls through to return false.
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
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Rename implements CommandExecutor {

    EasyRename easyRename = EasyRename.getPlugin(EasyRename.class);

    /**
     * True only when the held item's display name exactly equals the bundle label after its &
     * codes are translated.
     */
    public boolean getBundleName(Player player){
        return player.getInventory().getItemInMainHand().getItemMeta().getDisplayName().equals(format("Example Bundle &7(tier 1)"));
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Returns true so that non-players get neither feedback nor a usage message.
        if (!(sender instanceof Player)) return true;
        Player p = (Player) sender;

        if(cmd.getName().equalsIgnoreCase("rename")){

            if (p.hasPermission("simplerename.command.rename")){

                if(args.length >= 1) {
                    // For example, args ["&6Cool", "Sword"] become "&6Cool Sword", which the next
                    // steps turn into a gold "Cool Sword".
                    String context = String.join(" ", args);

                    // An empty hand is AIR, which has no name or lore to edit, so it gets an error
                    // and a different sound instead.
                    if(!(p.getInventory().getItemInMainHand().getType() == Material.AIR)){
                        ItemStack item = p.getInventory().getItemInMainHand();
                        ItemMeta meta = item.getItemMeta();

                        meta.setDisplayName(format(context));
                        // The edited meta must be written back onto the stack, or the new name
                        // never appears on the item.
                        item.setItemMeta(meta);

                        p.sendMessage("");
                        // Echoes the raw input through format, so the player sees the name in its
                        // colors.
                        p.sendMessage(format("&8[&eRename&8] &7Successfully renamed to: " + context));
                        p.sendMessage("");
                        p.playSound(p.getLocation(), Sound.BLOCK_ANVIL_DESTROY, 2f, 2f);

                        return true;
                    }else{
                        p.sendMessage(format("&8[&eRename&8] &cPlease make sure your holding an item."));
                        p.playSound(p.getLocation(), Sound.BLOCK_NETHERRACK_FALL, 2f, 2f);
                        return true;
                    }

                }else{
                    // This branch does not return, so the code reaches return false and Bukkit
                    // shows the command's usage.
                    p.sendMessage(format("&8[&eRename&8] &7please specify context."));
                }
            }else{
                p.sendMessage(format("&cAccess denied!"));
            }

        }else if(cmd.getName().equalsIgnoreCase("relore")){

            if (p.hasPermission("simplerename.command.relore")) {

                if(args.length >= 1) {
                    String context = String.join(" ", args);

                    if(!(p.getInventory().getItemInMainHand().getType() == Material.AIR)){
                        ItemStack item = p.getInventory().getItemInMainHand();
                        ItemMeta meta = item.getItemMeta();
                        assert meta != null;
                        // Each "<nl>" starts a new lore entry, so a new line.
                        meta.setLore(Arrays.asList(format(context).split("<nl>")));
                        item.setItemMeta(meta);

                        p.sendMessage("");
                        p.sendMessage(format("&8[&eRelore&8] &7Successfully set the lore to: " + context));
                        p.sendMessage("");
                        p.playSound(p.getLocation(), Sound.BLOCK_ANVIL_DESTROY, 2f, 2f);
                        return true;
                    }else{
                        p.sendMessage(format("&8[&eRelore&8] &cPlease make sure your holding an item."));
                        p.playSound(p.getLocation(), Sound.BLOCK_NETHERRACK_FALL, 2f, 2f);
                        return true;
                    }

                }else{
                    p.sendMessage(format("&8[&eRelore&8] &7please specify context."));
                }
            }else{
                p.sendMessage(format("&cAccess denied!"));
            }
        }

        // Reached when the permission or arguments are missing, or when the command name matches
        // neither command.
        return false;
    }

    /**
     * Turns '&'-prefixed codes into Minecraft color codes for item text and chat messages alike.
     */
    public String format(String string){
        return ChatColor.translateAlternateColorCodes('&', string);
    }
}
