// Stand-in for Minecraft's own class (see README).
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.*;

public abstract class BlockBehaviour {
    public abstract static class BlockStateBase {
        private final Block block;

        protected BlockStateBase(Block block) { this.block = block; }
        public Block getBlock() { return this.block; }
        public boolean is(Block block) { return this.block == block; }
        /**
         * Only AIR; the game also counts cave air.
         */
        public boolean isAir() { return this.block == Blocks.AIR; }
    }
}
