// Stand-in for Minecraft's own class (see README).
package net.minecraft.core.particles;

public class ParticleTypes {
    /**
     * In the game, BLOCK is a particle type, not options.
     */
    public static final ParticleOptions BLOCK = new ParticleOptions() { };
    public static final ParticleOptions END_ROD = new ParticleOptions() { };
    public static final ParticleOptions FLAME = new ParticleOptions() { };
    public static final ParticleOptions PORTAL = new ParticleOptions() { };
    public static final ParticleOptions SNOWFLAKE = new ParticleOptions() { };
}
