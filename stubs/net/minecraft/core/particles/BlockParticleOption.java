// Stand-in for Minecraft's own class (see README).
package net.minecraft.core.particles;

import net.minecraft.world.level.block.state.*;

public class BlockParticleOption extends ParticleOptions {
    public final BlockState state;

    public BlockParticleOption(ParticleOptions type, BlockState state) {
        super(type.name);
        this.state = state;
    }
}
