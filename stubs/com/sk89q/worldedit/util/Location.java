// WorldEdit stand-in.
package com.sk89q.worldedit.util;

public record Location(org.bukkit.Location location) {}
