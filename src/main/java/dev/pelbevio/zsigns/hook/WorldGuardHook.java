package dev.pelbevio.zsigns.hook;

import com.sk89q.worldedit.bukkit.BukkitAdapter;
import com.sk89q.worldguard.LocalPlayer;
import com.sk89q.worldguard.WorldGuard;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.flags.Flag;
import com.sk89q.worldguard.protection.flags.StateFlag;
import com.sk89q.worldguard.protection.flags.registry.FlagConflictException;
import com.sk89q.worldguard.protection.flags.registry.FlagRegistry;
import com.sk89q.worldguard.protection.regions.RegionContainer;
import com.sk89q.worldguard.protection.regions.RegionQuery;

import org.bukkit.Location;
import org.bukkit.entity.Player;

/**
 * All WorldGuard-specific logic is isolated here. Any class that <em>uses</em> this
 * hook must only do so after verifying that WorldGuard is present via
 * {@link dev.pelbevio.zsigns.zSigns#isWorldGuardEnabled()}.
 */
public class WorldGuardHook {

    /** The custom {@code zsigns-use} state flag. */
    public static StateFlag ZSIGNS_USE;

    /**
     * Registers {@code zsigns-use} in {@link WorldGuard} flag registry.
     * Must be called from {@link org.bukkit.plugin.java.JavaPlugin#onLoad()}.
     */
    public static void registerFlag() {
        // Only FlagConflictException is caught below; any other exception from registration
        // propagates to the caller.
        FlagRegistry registry = WorldGuard.getInstance().getFlagRegistry();
        try {
            // A default of true means regions that never set the flag allow use.
            StateFlag flag = new StateFlag("zsigns-use", true);
            registry.register(flag);
            ZSIGNS_USE = flag;
        } catch (FlagConflictException e) {
            // Flag was already registered — retrieve the existing one.
            Flag<?> existing = registry.get("zsigns-use");
            // If "zsigns-use" is already registered with a non-state type, ZSIGNS_USE stays null
            // and isAllowed permits everything.
            if (existing instanceof StateFlag sf) {
                ZSIGNS_USE = sf;
            }
        }
    }

    /**
     * Checks whether the given player is allowed to use zSigns signs at the given
     * location according to WorldGuard region rules.
     *
     * @param bukkitPlayer   the interacting player
     * @param bukkitLocation the block location of the sign
     * @return {@code true} if the action is allowed
     */
    public static boolean isAllowed(Player bukkitPlayer, Location bukkitLocation) {
        if (ZSIGNS_USE == null) {
            return true; // Flag not registered → treat as always allowed
        }

        try {
            LocalPlayer localPlayer = WorldGuardPlugin.inst().wrapPlayer(bukkitPlayer);

            RegionContainer container = WorldGuard.getInstance().getPlatform().getRegionContainer();
            RegionQuery query = container.createQuery();

            com.sk89q.worldedit.util.Location wgLocation = BukkitAdapter.adapt(bukkitLocation);

            // A null result also passes the DENY comparison below and is treated as allowed.
            StateFlag.State result = query.queryState(wgLocation, localPlayer, ZSIGNS_USE);

            // ALLOW or NONE (no region overriding) → permit; DENY → block
            return result != StateFlag.State.DENY;

        } catch (Exception e) {
            // On any error, fail open.
            return true;
        }
    }
}
