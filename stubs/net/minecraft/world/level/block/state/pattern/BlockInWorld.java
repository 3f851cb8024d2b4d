// Stand-in for Minecraft's own class (see README).
package net.minecraft.world.level.block.state.pattern;

import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public record BlockInWorld(Level level, BlockPos getPos) {
    public static Predicate<BlockInWorld> hasState(Predicate<BlockState> state) { return block -> state.test(block.getState()); }
    /**
     * Reads afresh each call; the game caches it.
     */
    public BlockState getState() { return this.level.getBlockState(this.getPos); }
}
