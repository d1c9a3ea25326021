/*
 * Serves /zsigns, where reload is the only accepted argument. A sender with zsigns.reload gets the
 * config reloaded and the reloaded message, and anyone else gets the usage or no-permission text.
 * Tab completion offers reload while the first argument is a prefix of it, an empty one included,
 * and offers nothing past the first word.
 */
package dev.pelbevio.zsigns.command;

import dev.pelbevio.zsigns.zSigns;

import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

/**
 * Handles {@code /zsigns reload}.
 */
public class ZSignsCommand implements CommandExecutor, TabCompleter {

    private final zSigns plugin;

    public ZSignsCommand(zSigns plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Usage is checked before permission, so a wrong form such as two words shows usage even
        // to a sender without zsigns.reload.
        if (args.length != 1 || !args[0].equalsIgnoreCase("reload")) {
            sender.sendMessage(plugin.getMessages().get("usage"));
            return true;
        }

        // --- Permission: zsigns.reload ---
        if (!sender.hasPermission("zsigns.reload")) {
            sender.sendMessage(plugin.getMessages().get("no-permission"));
            return true;
        }

        plugin.reloadConfig();
        sender.sendMessage(plugin.getMessages().get("reloaded"));
        return true;
    }

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        return args.length == 1 && "reload".startsWith(args[0].toLowerCase()) ? List.of("reload") : List.of();
    }
}
