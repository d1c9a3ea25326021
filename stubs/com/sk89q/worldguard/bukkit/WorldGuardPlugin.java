// WorldGuard stand-in.
package com.sk89q.worldguard.bukkit;

import com.sk89q.worldguard.LocalPlayer;
import com.sk89q.worldguard.protection.regions.RegionContainer;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public record WorldGuardPlugin(RegionContainer getRegionContainer) implements Plugin {
    public static WorldGuardPlugin inst() { return (WorldGuardPlugin) Bukkit.getPluginManager().getPlugin("WorldGuard"); }
    public String getName() { return "WorldGuard"; }
    /**
     * Keeps only the name; WorldGuard's wrapper holds the player.
     */
    public LocalPlayer wrapPlayer(Player player) { return new LocalPlayer(player.getName()); }
}
