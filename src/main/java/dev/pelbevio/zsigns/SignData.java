package dev.pelbevio.zsigns;

import org.bukkit.ChatColor;
import org.bukkit.block.Sign;

/**
 * Immutable value-object that represents the four lines of a parsed zSigns sign.
 * <p>
 * Instances are created exclusively through static factory methods.
 * </p>
 */
public class SignData {

    /** How the command should be executed. */
    public enum ExecType {
        PLAYER, CONSOLE
    }

    public final String permission;   // null means no permission required
    public final ExecType execType;
    public final String command;      // raw command template (may contain %player%)

    private SignData(String permission, ExecType execType, String command) {
        this.permission = permission;
        this.execType = execType;
        this.command = command;
    }

    /**
     * Attempts to parse a {@link SignData} directly from a {@link Sign}'s four lines.
     *
     * @param sign the sign block state
     * @return parsed data, or {@code null} if the sign is not a valid zSigns sign
     */
    public static SignData fromSign(Sign sign) {
        // Any exception while reading or stripping a line makes the sign count as invalid instead
        // of reaching the caller.
        String[] lines = new String[4];
        try {
            for (int i = 0; i < 4; i++) {
                lines[i] = ChatColor.stripColor(sign.getLine(i)).trim();
            }
        } catch (Exception e) {
            return null;
        }
        return parse(lines);
    }

    /**
     * Attempts to parse a {@link SignData} from raw (non-stripped) lines.
     * Missing or {@code null} lines are treated as empty.
     *
     * @param rawLines up to four raw lines
     * @return parsed data, or {@code null} if invalid
     */
    public static SignData fromRawLines(String[] rawLines) {
        String[] stripped = new String[4];
        for (int i = 0; i < 4; i++) {
            stripped[i] = (i < rawLines.length && rawLines[i] != null)
                    ? ChatColor.stripColor(rawLines[i]).trim()
                    : "";
        }
        return parse(stripped);
    }

    private static SignData parse(String[] lines) {
        // Both factories always pass four entries, so this guard only matters if parse gets
        // another caller.
        if (lines.length < 4) {
            return null;
        }

        // Line 0 — header
        if (!lines[0].equalsIgnoreCase("[zSigns]")) {
            return null;
        }

        // Line 1 — permission or "none"
        String permission = (!lines[1].isEmpty() && !lines[1].equalsIgnoreCase("none"))
                ? lines[1]
                : null;

        // Line 2 — exec type
        ExecType execType;
        // Only "console" or "player" (any case) is accepted; any other value rejects the whole
        // sign, not just this line.
        if (lines[2].equalsIgnoreCase("console")) {
            execType = ExecType.CONSOLE;
        } else if (lines[2].equalsIgnoreCase("player")) {
            execType = ExecType.PLAYER;
        } else {
            return null;
        }

        // Line 3 — command
        String command = lines[3].trim();
        // An empty command rejects the sign, so a valid result always has a non-empty command.
        if (command.isEmpty()) {
            return null;
        }

        return new SignData(permission, execType, command);
    }

    /** Returns {@code true} if a permission is required. */
    public boolean hasPermission() {
        return permission != null;
    }

    /**
     * Builds the final executable command by replacing {@code %player%} with the
     * player's name.
     *
     * @param playerName the player's exact name
     * @return the resolved command
     */
    public String resolveCommand(String playerName) {
        // Every occurrence is replaced literally, e.g. "give %player% 1 %player%" with "Steve"
        // becomes "give Steve 1 Steve".
        return command.replace("%player%", playerName);
    }
}
