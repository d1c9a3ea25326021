// WorldGuard stand-in.
package com.sk89q.worldguard;

public record LocalPlayer(String name) {}
