// Stand-in for Minecraft's own class (see README).
package net.minecraft.core.particles;

public interface ParticleOptions {
}
