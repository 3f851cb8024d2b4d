// Stand-in for NeoForge's own class (see README).
package net.neoforged.neoforge.common;

import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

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
