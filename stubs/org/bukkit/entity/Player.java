// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.Set;
import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

public record Player(String getName, Set<String> permissions) implements CommandSender {
    /**
     * Only listed permissions count, no defaults.
     */
    public boolean hasPermission(String permission) { return permissions.contains(permission); }
    public boolean performCommand(String command) { return Bukkit.dispatchCommand(this, command); }
}
