// Stand-in for NeoForge's own class (see README).
package net.neoforged.neoforge.event.level;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.bus.api.*;

public abstract class BlockEvent extends Event {
    /**
     * Unlike NeoForge's version, which is cancellable, this event offers no way to cancel the
     * placement.
     */
    public static class EntityPlaceEvent extends BlockEvent {
        private final Level level;
        private final BlockPos pos;
        private final BlockState placedBlock;
        private final Entity entity;

        public EntityPlaceEvent(Level level, BlockPos pos, BlockState placedBlock, Entity entity) {
            this.level = level;
            this.pos = pos;
            this.placedBlock = placedBlock;
            this.entity = entity;
        }

        public Level getLevel() { return this.level; }
        public BlockPos getPos() { return this.pos; }
        public BlockState getPlacedBlock() { return this.placedBlock; }
        public Entity getEntity() { return this.entity; }
    }
}
