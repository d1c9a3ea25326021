// WorldGuard stand-in.
package com.sk89q.worldguard.protection.regions;

import com.sk89q.worldedit.util.Location;
import com.sk89q.worldguard.LocalPlayer;
import com.sk89q.worldguard.protection.flags.StateFlag;
import java.util.Map;

public record RegionQuery(Map<String, StateFlag.State> region) {
    /**
     * Location and player are ignored, unlike WorldGuard.
     */
    public StateFlag.State queryState(Location location, LocalPlayer player, StateFlag flag) { return region.getOrDefault(flag.getName(), flag.getDefault()); }
}
