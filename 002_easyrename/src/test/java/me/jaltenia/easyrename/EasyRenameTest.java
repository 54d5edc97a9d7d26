/*
 * Checks EasyRename in the console Server with only the compiled plugin loaded and no
 * PlaceholderAPI. The harness captures all text printed from construction on, enables the plugin,
 * feeds console lines and returns the text. The tests match its end, and one calls
 * Rename.getBundleName on the player kept under a name.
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

    private String run(String... lines) throws Exception {
        server.getPluginManager().loadPlugin(new File("target/classes"));
        server.enable();
        for (String line : lines) {
            server.line(line);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    @Test
    public void renamesAndReloresTheHeldItem() throws Exception {
        // "&Cy" turns into "§cy" because the colour translation lowercases the code letter;
        // "&bNote &lOne" arrives as two arguments and comes back joined by one space.
        String printed = run("op Op", "give Op PAPER", "Op /rename &bNote &lOne", "Op /relore x<nl>&Cy", "hand Op");
        assertTrue(printed.endsWith("Op holds PAPER name=§bNote §lOne lore=[x, §cy]\n"));
    }

    @Test
    public void refusesWithoutTextItemOrPermission() throws Exception {
        // With no text, the player gets the prefix line and then the declared usage, which
        // PluginCommand prints because the executor returned false.
        String printed = run("op Op", "Op /relore", "Op /rename x", "Other /relore x", "/relore x");
        assertTrue(printed.endsWith("[Op] §8[§eRelore§8] §7please specify context.\n"
                + "[Op] /relore <text>\n"
                + "[Op] §8[§eRename§8] §cPlease make sure your holding an item.\n"
                + "[Op] sound BLOCK_NETHERRACK_FALL 2.0 2.0\n"
                + "[Other] §cAccess denied!\n"
                + "[Other] /relore <text>\n"));
    }

    @Test
    public void tellsTheExampleBundle() throws Exception {
        run("op Op", "give Op PAPER", "Op /rename Example Bundle &7(tier 1)");
        assertTrue(new Rename().getBundleName(server.player("Op")));
        server.line("Op /rename Other");
        assertFalse(new Rename().getBundleName(server.player("Op")));
    }
}
