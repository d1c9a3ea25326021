/*
 * Main plugin class that ties everything together. During load it checks whether the WorldGuard
 * plugin is present and, if so, registers the zsigns-use flag and remembers that WorldGuard is
 * available. During enable it stores the static instance, makes sure the default config exists,
 * builds the message set, and registers the sign-creation and sign-interaction listeners plus the
 * zsigns command handler. Other classes reach this shared state through the accessors.
 */
package dev.pelbevio.zsigns;

import dev.pelbevio.zsigns.command.ZSignsCommand;
import dev.pelbevio.zsigns.hook.WorldGuardHook;
import dev.pelbevio.zsigns.listener.SignCreateListener;
import dev.pelbevio.zsigns.listener.SignInteractListener;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Main plugin class for zSigns.
 * <p>
 * Responsibilities:
 * <ul>
 *   <li>Access to the singleton instance</li>
 *   <li>Config / message management</li>
 *   <li>WorldGuard flag registration (onLoad)</li>
 *   <li>Listener & command registration</li>
 * </ul>
 * </p>
 */
public final class zSigns extends JavaPlugin {

    /**
     * Assigned only in onEnable, so getInstance returns null before the plugin is enabled.
     */
    private static zSigns instance;
    private MessageConfig messages;
    private boolean worldGuardEnabled;

    // -------------------------------------------------------------------------
    // Lifecycle
    // -------------------------------------------------------------------------

    @Override
    public void onLoad() {
        // The WorldGuard flag has to be registered during the load phase.
        if (Bukkit.getPluginManager().getPlugin("WorldGuard") != null) {
            WorldGuardHook.registerFlag();
            worldGuardEnabled = true;
            getLogger().info("WorldGuard found \u2014 zsigns-use flag registered.");
        }
    }

    @Override
    public void onEnable() {
        instance = this;
        // Writes the bundled config.yml only when no config file exists yet, so existing edits are
        // kept.
        saveDefaultConfig();
        // Messages are built before the listeners are registered, because SignCreateListener calls
        // getMessages while it handles events.
        messages = new MessageConfig(this);

        registerListeners();
        registerCommands();

        getLogger().info("zSigns enabled.");
    }

    @Override
    public void onDisable() {
        getLogger().info("zSigns disabled.");
    }

    // -------------------------------------------------------------------------
    // Registration helpers
    // -------------------------------------------------------------------------

    private void registerListeners() {
        getServer().getPluginManager().registerEvents(new SignCreateListener(this), this);
        getServer().getPluginManager().registerEvents(new SignInteractListener(this), this);
    }

    private void registerCommands() {
        // A single handler object acts as both the command executor and the tab completer.
        ZSignsCommand handler = new ZSignsCommand(this);
        PluginCommand cmd = getCommand("zsigns");
        // getCommand returns null when the command is not declared in plugin.yml; in that case
        // nothing is bound.
        if (cmd != null) {
            cmd.setExecutor(handler);
            cmd.setTabCompleter(handler);
        }
    }

    // -------------------------------------------------------------------------
    // Accessors
    // -------------------------------------------------------------------------

    public static zSigns getInstance() {
        return instance;
    }

    public MessageConfig getMessages() {
        return messages;
    }

    /** @return {@code true} when WorldGuard was present at load time. */
    public boolean isWorldGuardEnabled() {
        return worldGuardEnabled;
    }
}
