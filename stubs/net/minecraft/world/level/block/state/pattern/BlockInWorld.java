// Stand-in for Minecraft's own class (see README).
package net.minecraft.world.level.block.state.pattern;

import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockInWorld {
    private final Level level;
    private final BlockPos pos;

    public BlockInWorld(Level level, BlockPos pos) {
        this.level = level;
        this.pos = pos;
    }

    public static Predicate<BlockInWorld> hasState(Predicate<BlockState> state) {
        return block -> state.test(block.getState());
    }

    public BlockPos getPos() { return this.pos; }
    public BlockState getState() { return this.level.getBlockState(this.pos); }
}
