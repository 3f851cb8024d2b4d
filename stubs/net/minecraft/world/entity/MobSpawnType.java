// Stand-in for Minecraft's own class (see README).
package net.minecraft.world.entity;

public enum MobSpawnType { NATURAL, SPAWN_EGG }
