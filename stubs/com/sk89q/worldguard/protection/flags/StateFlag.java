// WorldGuard stand-in.
package com.sk89q.worldguard.protection.flags;

public record StateFlag(String getName, boolean def) implements Flag<StateFlag.State> {
    public enum State { ALLOW, DENY }
    public State getDefault() { return def ? State.ALLOW : null; }
}
