// Stand-in for Minecraft's own class (see README).
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
