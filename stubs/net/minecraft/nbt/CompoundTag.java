// Stand-in for Minecraft's own class (see README).
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, Integer> ints = new HashMap<>();

    public void putInt(String key, int value) { this.ints.put(key, value); }
    public int getInt(String key) { return this.ints.getOrDefault(key, 0); }
}
