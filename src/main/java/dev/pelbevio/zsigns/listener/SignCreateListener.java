package dev.pelbevio.zsigns.listener;

import dev.pelbevio.zsigns.ColorUtil;
import dev.pelbevio.zsigns.SignData;
import dev.pelbevio.zsigns.zSigns;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;

/**
 * Handles sign creation: validates the header line and the remaining three lines,
 * then formats the header before the sign is saved to the world.
 */
public class SignCreateListener implements Listener {

    private static final String HEADER_RAW = "[zSigns]";
    /**
     * Built once when the class loads and reused for every sign.
     */
    private static final String HEADER_FORMATTED = ColorUtil.colorize("&a[zSigns]");

    private final zSigns plugin;

    public SignCreateListener(zSigns plugin) {
        this.plugin = plugin;
    }

    /**
     * Validates a newly written zSigns sign. Invalid or unauthorised signs have all
     * their lines cleared; valid ones get the coloured header written back through
     * {@link SignChangeEvent#setLine}.
     */
    @EventHandler(priority = EventPriority.HIGH, ignoreCancelled = true)
    public void onSignChange(SignChangeEvent event) {
        // Quick gate — first line must be exactly [zSigns] (case-insensitive, no colour)
        String firstLine = event.getLine(0);
        // With ignoreCancelled, sign edits already cancelled by another handler never reach this
        // point.
        if (firstLine == null) return;
        // Signs with any other first line are left untouched and never validated.
        if (!ColorUtil.strip(firstLine).trim().equalsIgnoreCase(HEADER_RAW)) return;

        Player player = event.getPlayer();

        // --- Permission: zsigns.create ---
        if (!player.hasPermission("zsigns.create")) {
            player.sendMessage(plugin.getMessages().get("no-create-permission"));
            // Lines are cleared instead of cancelling the event, so the sign is still placed but
            // blank and will not parse as a zSigns sign.
            clearLines(event);
            return;
        }

        // --- Syntax validation of the other three lines ---
        String[] raw = new String[]{
                ColorUtil.strip(event.getLine(0)),
                event.getLine(1) != null ? event.getLine(1) : "",
                event.getLine(2) != null ? event.getLine(2) : "",
                event.getLine(3) != null ? event.getLine(3) : ""
        };

        SignData data = SignData.fromRawLines(raw);
        if (data == null) {
            player.sendMessage(ColorUtil.colorize("&cInvalid zSigns format. Check lines 2-4 and try again."));
            clearLines(event);
            return;
        }

        // --- Write back the formatted header; lines 1-3 are kept as typed ---
        event.setLine(0, HEADER_FORMATTED);

        player.sendMessage(plugin.getMessages().get("sign-created"));
    }

    private void clearLines(SignChangeEvent event) {
        for (int i = 0; i < 4; i++) {
            event.setLine(i, "");
        }
    }
}
