/*
 * Runs the EasyRename plugin in the console Server and checks its printed output. Each test builds
 * a Server that prints into a buffer. It loads the compiled plugin and, when asked, the
 * PlaceholderAPI folder, then enables them. It then feeds console lines that grant op, fill a main
 * hand, fire a join, run a player's command or stop. The returned text holds everything printed
 * since construction, enable output included, so most checks test only its end.
 */
package me.jaltenia.easyrename;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import me.jaltenia.easyrename.commands.Rename;
import org.bukkit.Server;
import org.junit.Test;

public class EasyRenameTest {

    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private final Server server = new Server(new PrintStream(printed, true, StandardCharsets.UTF_8));

    private String run(boolean placeholderApi, String... lines) throws Exception {
        // Each load puts a plugin in the manager's ordered map before enable runs, and enable goes
        // in load order, so EasyRename enables before PlaceholderAPI.
        server.getPluginManager().loadPlugin(new File("target/classes"));
        if (placeholderApi) {
            server.getPluginManager().loadPlugin(new File("../stubs/PlaceholderAPI"));
        }
        server.enable();
        for (String line : lines) {
            server.line(line);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    @Test
    public void enablesWithPlaceholderApiAndWritesTheConfig() throws Exception {
        File config = new File("plugins/EasyRename/config.yml");
        // Deleted first so that exists() proves this run wrote the file.
        config.delete();
        assertTrue(run(true).contains("PlaceholderAPI installed"));
        assertTrue(config.exists());
    }

    @Test
    public void failsToEnableWithoutPlaceholderApi() throws Exception {
        assertTrue(run(false).contains("Error occurred while enabling EasyRename: [EasyRename] Could not find PlaceholderAPI"));
    }

    @Test
    public void renamesAndReloresTheHeldItem() throws Exception {
        // Console lines split on spaces, so "a<nl>b" is one argument that yields lore [a, b],
        // while "&aMy" and "Sword" come back as "§aMy Sword".
        String printed = run(true, "op Op", "give Op DIAMOND_SWORD", "Op /rename &aMy Sword", "Op /relore a<nl>b", "hand Op");
        assertTrue(printed.endsWith("Op holds DIAMOND_SWORD name=§aMy Sword lore=[a, b]\n"));
    }

    @Test
    public void greetsSampleDevAlone() throws Exception {
        String printed = run(true, "join SampleDev", "join Other");
        assertTrue(printed.endsWith("[SampleDev] §8[§eDev§8] §cThis server is using your plugin: EasyRename.\n"
                + "[SampleDev] sound ENTITY_PLAYER_LEVELUP 1.0 1.0\n"));
    }

    @Test
    public void logsOnStop() throws Exception {
        assertTrue(run(true, "stop").endsWith("[EasyRename] plugin disabled!\n"));
    }

    @Test
    public void refusesWithoutTextItemOrPermission() throws Exception {
        // Nothing may follow Other's lines, so the console's own /rename x must print nothing.
        String printed = run(true, "op Op", "Op /rename", "Op /relore x", "Other /rename x", "/rename x");
        assertTrue(printed.endsWith("[Op] §8[§eRename§8] §7please specify context.\n"
                + "[Op] /rename <text>\n"
                + "[Op] §8[§eRelore§8] §cPlease make sure your holding an item.\n"
                + "[Op] sound BLOCK_NETHERRACK_FALL 2.0 2.0\n"
                + "[Other] §cAccess denied!\n"
                + "[Other] /rename <text>\n"));
    }

    @Test
    public void tellsTheExampleBundle() throws Exception {
        run(true, "op Op", "give Op PAPER", "Op /rename Example Bundle &7(tier 1)");
        assertTrue(new Rename().getBundleName(server.player("Op")));
        server.line("Op /rename Other");
        assertFalse(new Rename().getBundleName(server.player("Op")));
    }
}
