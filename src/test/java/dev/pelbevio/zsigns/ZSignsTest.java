/*
 * Runs the stub server end to end. Each start deletes the saved config and feeds Steve's actions
 * as stdin lines with the given permissions. It returns all output captured through a swapped
 * System.out, with section signs turned back into &.
 */
package dev.pelbevio.zsigns;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import dev.pelbevio.zsigns.hook.WorldGuardHook;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.junit.Test;

public class ZSignsTest {

    private static final Path CONFIG = Path.of("plugins/zSigns/config.yml");
    /**
     * Expected output for a sign that fails validation: the format error and all four lines
     * cleared.
     */
    private static final String INVALID = "to Steve: &cInvalid zSigns format. Check lines 2-4 and try again.\nsign: |||\n";
    private static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();

    static {
        System.setOut(new PrintStream(OUT, true, UTF_8));
    }

    private static String start(String input, String... permissions) throws Exception {
        Files.deleteIfExists(CONFIG);
        System.setIn(new ByteArrayInputStream(input.getBytes(UTF_8)));
        OUT.reset();
        Server.main(permissions);
        return OUT.toString(UTF_8).replace('\u00a7', '&');
    }

    @Test
    public void createsValidSignsAndClearsOthers() throws Exception {
        // The first sign is created, then refused on use for lacking permission a; the next two
        // get the format error; a plain b sign passes unchanged.
        assertEquals("to Steve: &aSign created.\nsign: &a[zSigns]|a|player|x\nto Steve: &cNo permission.\n" + INVALID + INVALID + "sign: b|||\n",
                start("[zSigns]|a|player|x\n[zSigns]|none|b|x\n[zSigns]|none|player| \nb", "zsigns.create"));
        // Without zsigns.create even a well-formed sign is cleared and never used.
        assertEquals("to Steve: &cYou may not create zSigns.\nsign: |||\n", start("[zSigns]|none|console|x"));
    }

    @Test
    public void runsCommandsUnlessTheRegionDenies() throws Exception {
        // The WorldGuard stub's flag registry is static, so flags registered now outlast this
        // start.
        start("");
        WorldGuardHook.ZSIGNS_USE = null; // as after a plugin reload, with the flag still registered
        // Covers an upper-case tag, an empty permission and CONSOLE; after deny the last sign is
        // created but refused by the region.
        String out = start("[zSigns]|a|player|kit %player%\n[ZSIGNS]||CONSOLE|give %player%\ndeny\n[zSigns]|none|console|x", "zsigns.create", "a");
        assertTrue(out.contains("\nSteve issued: kit Steve\n"));
        assertTrue(out.contains("\nCONSOLE issued: give Steve\n"));
        assertTrue(out.endsWith("|x\nto Steve: &czSigns are off here.\n"));
    }

    @Test
    public void reloadsEditedMessagesWithPermissionOnly() throws Exception {
        assertEquals("Steve issued: zsigns\nto Steve: &eUsage: /zsigns reload\n[reload]\nSteve issued: zsigns reload\nto Steve: &cNo permission.\n",
                start("/zsigns\ntab /zsigns re\n/zsigns reload"));
        // Edits the saved file; the change only shows once reloadConfig drops the cached config.
        Files.writeString(CONFIG, Files.readString(CONFIG).replace("Usage", "Try"));
        OUT.reset();
        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "zsigns reload");
        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "zsigns");
        assertTrue(OUT.toString(UTF_8).endsWith("Reloaded.\nCONSOLE issued: zsigns\nto CONSOLE: \u00a7eTry: /zsigns reload\n"));
    }
}
