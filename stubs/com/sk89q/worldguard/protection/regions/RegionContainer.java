// WorldGuard stand-in: one region, everywhere.
package com.sk89q.worldguard.protection.regions;

import com.sk89q.worldguard.protection.flags.StateFlag;
import java.util.Map;

public record RegionContainer(Map<String, StateFlag.State> region) {
    public RegionQuery createQuery() { return new RegionQuery(region); }
}
