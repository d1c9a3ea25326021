// WorldGuard stand-in.
package com.sk89q.worldguard;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.flags.registry.FlagRegistry;
import java.util.HashMap;

public record WorldGuard(FlagRegistry getFlagRegistry) {
    private static final WorldGuard INSTANCE = new WorldGuard(new FlagRegistry(new HashMap<>()));
    public static WorldGuard getInstance() { return INSTANCE; }
    public WorldGuardPlugin getPlatform() { return WorldGuardPlugin.inst(); }
}
