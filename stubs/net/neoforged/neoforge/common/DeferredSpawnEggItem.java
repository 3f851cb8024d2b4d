// Stand-in for NeoForge's own class (see README).
package net.neoforged.neoforge.common;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;

public class DeferredSpawnEggItem extends Item {
    private final Supplier<? extends EntityType<? extends Mob>> type;

    public DeferredSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor,
                                int highlightColor, Item.Properties properties) {
        super(properties);
        this.type = type;
    }

    /** A player uses the egg on a block. */
    public Mob useOn(ServerLevel level, BlockPos pos) {
        return this.type.get().spawn(level, pos, MobSpawnType.SPAWN_EGG);
    }
}
