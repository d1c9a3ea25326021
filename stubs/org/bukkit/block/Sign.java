// Bukkit API stand-in.
package org.bukkit.block;

public record Sign(String[] lines) implements BlockState {
    public String getLine(int index) { return lines[index]; }
}
