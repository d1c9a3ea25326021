// WorldGuard stand-in.
package com.sk89q.worldguard.protection.flags;

public interface Flag<T> {
    String getName();
}
