// Bukkit API stand-in.
package org.bukkit.command;

public interface CommandSender {
    String getName();
    default boolean hasPermission(String permission) { return true; } // the console
    /**
     * Prints to standard output, not chat.
     */
    default void sendMessage(String message) { System.out.println("to " + getName() + ": " + message); }
}
