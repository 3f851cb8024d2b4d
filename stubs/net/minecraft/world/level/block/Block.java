// Stand-in for Minecraft's own class (see README).
package net.minecraft.world.level.block;

import java.util.*;

import net.minecraft.world.level.block.state.*;

public class Block {
    private static final List<Block> BLOCKS = new ArrayList<>();
    private final BlockState defaultState = new BlockState(this);

    /**
     * Creation order here, not the game's state registry.
     */
    public Block() { BLOCKS.add(this); }
    public BlockState defaultBlockState() { return this.defaultState; }
    public static int getId(BlockState state) { return BLOCKS.indexOf(state.getBlock()); }
}
