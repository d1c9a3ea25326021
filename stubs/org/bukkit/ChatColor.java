// Bukkit API stand-in.
package org.bukkit;

import java.util.regex.Pattern;

public class ChatColor {
    public static String stripColor(String input) { return input.replaceAll("(?i)\u00A7[0-9A-FK-ORX]", ""); }
    public static String translateAlternateColorCodes(char altColorChar, String text) { return text.replaceAll("(?i)" + Pattern.quote(altColorChar + "") + "(?=[0-9A-FK-ORX])", "\u00A7"); }
}
