// Stand-in for Minecraft's own class (see README).
package net.minecraft.core.particles;

import net.minecraft.world.level.block.state.*;

public record BlockParticleOption(ParticleOptions type, BlockState state) implements ParticleOptions {
}
