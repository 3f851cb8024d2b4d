// Stand-in for Minecraft's own class (see README).
package net.minecraft.world.phys;

public record BlockHitResult(Vec3 getLocation, boolean miss) { }
