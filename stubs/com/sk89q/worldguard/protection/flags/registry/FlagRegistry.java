// WorldGuard stand-in.
package com.sk89q.worldguard.protection.flags.registry;

import com.sk89q.worldguard.protection.flags.Flag;
import java.util.Map;

public record FlagRegistry(Map<String, Flag<?>> flags) {
    /**
     * Registration is never closed, unlike WorldGuard's.
     */
    public void register(Flag<?> flag) { if (flags.putIfAbsent(flag.getName(), flag) != null) throw new FlagConflictException(); }
    public Flag<?> get(String name) { return flags.get(name); }
}
