package dev.pelbevio.zsigns;

import org.bukkit.ChatColor;

/**
 * Turns {@code &} colour codes into colours, or strips them.
 */
public final class ColorUtil {

    /**
     * Converts & codes to section-sign codes; other text is left unchanged.
     */
    public static String colorize(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }

    /**
     * Translates first, so both & codes and section-sign codes are removed.
     */
    public static String strip(String text) {
        return ChatColor.stripColor(colorize(text));
    }
}
