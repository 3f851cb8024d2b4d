// Stand-in for Minecraft's own class (see README).
package net.minecraft.core.particles;

public class ParticleOptions {
    public final String name;

    public ParticleOptions(String name) { this.name = name; }
}
