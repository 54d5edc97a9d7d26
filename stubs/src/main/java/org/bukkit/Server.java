// Stand-in for the Bukkit API, and a console server to run plug-ins.
package org.bukkit;

import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

    private final PluginManager pluginManager = new PluginManager();
    private final CommandSender console;
    private final Map<String, Player> players = new HashMap<>();

    public Server(PrintStream out) {
        console = out::println;
        Bukkit.server = this;
    }

    /** Runs the plug-ins at the paths given, with console lines from standard input. */
    public static void main(String[] paths) throws Exception {
        Server server = new Server(new PrintStream(System.out, true, StandardCharsets.UTF_8));
        for (String path : paths) {
            server.getPluginManager().loadPlugin(new File(path));
        }
        server.enable();
        Scanner in = new Scanner(System.in, StandardCharsets.UTF_8);
        while (server.line(in.hasNextLine() ? in.nextLine() : "stop")) {
        }
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public CommandSender getConsoleSender() {
        return console;
    }

    public Player player(String name) {
        return players.computeIfAbsent(name, Player::new);
    }

    public void enable() {
        for (JavaPlugin plugin : pluginManager.getPlugins()) {
            try {
                plugin.onEnable();
            } catch (Throwable e) {
                // Prints only the exception message; Bukkit logs the full stack trace.
                console.sendMessage("Error occurred while enabling " + plugin.getName() + ": " + e.getMessage());
            }
        }
    }

    /** Runs one console line; false once the server has stopped. */
    public boolean line(String line) throws ReflectiveOperationException {
        String[] words = line.trim().split(" ");
        switch (words[0]) {
            case "join" -> pluginManager.callEvent(new PlayerJoinEvent(player(words[1])));
            case "op" -> player(words[1]).setOp(true);
            case "give" -> player(words[1]).getInventory().setItemInMainHand(new ItemStack(Material.valueOf(words[2])));
            case "hand" -> console.sendMessage(words[1] + " holds " + player(words[1]).getInventory().getItemInMainHand());
            case "stop" -> {
                pluginManager.getPlugins().forEach(JavaPlugin::onDisable);
                return false;
            }
            default -> {
                if (words[0].startsWith("/")) {
                    command(console, words, 0);
                } else if (words.length > 1 && words[1].startsWith("/")) {
                    command(player(words[0]), words, 1);
                }
            }
        }
        return true;
    }

    private void command(CommandSender sender, String[] words, int at) {
        String label = words[at].substring(1);
        String[] args = Arrays.copyOfRange(words, at + 1, words.length);
        for (JavaPlugin plugin : pluginManager.getPlugins()) {
            // Looks up the exact declared label; Bukkit's command map also lowercases labels and
            // checks aliases.
            PluginCommand command = plugin.getCommand(label);
            if (command != null) {
                command.execute(sender, label, args);
                return;
            }
        }
        sender.sendMessage("Unknown command");
    }
}
