// Stand-in for Minecraft's own class (see README).
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class EntityType<T extends Entity> {
    public static final EntityType<ItemEntity> ITEM =
            Builder.<ItemEntity>of(null, MobCategory.MISC).sized(0.25F, 0.25F).build("item");
    public static final EntityType<Player> PLAYER =
            Builder.<Player>of(null, MobCategory.MISC).sized(0.6F, 1.8F).eyeHeight(1.62F).build("player");

    private final EntityFactory<T> factory;
    public float width, height, eyeHeight;

    private EntityType(EntityFactory<T> factory) { this.factory = factory; }
    public T create(Level level) { return this.factory.create(this, level); }

    public T spawn(ServerLevel level, BlockPos pos, MobSpawnType spawnType) {
        T entity = create(level);
        // Yaw is always 0 here; the game picks one at random.
        entity.moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, 0.0F, 0.0F);
        if (entity instanceof Mob mob) mob.finalizeSpawn(level, new DifficultyInstance(), spawnType, null);
        level.addFreshEntity(entity);
        return entity;
    }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public record Builder<T extends Entity>(EntityType<T> type) {
        /**
         * Category is ignored; the game's type keeps it.
         */
        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(new EntityType<>(factory));
        }

        /** The eyes sit at 85% of the height unless set. */
        public Builder<T> sized(float width, float height) {
            this.type.width = width;
            this.type.height = height;
            this.type.eyeHeight = height * 0.85F;
            return this;
        }

        public Builder<T> eyeHeight(float eyeHeight) {
            this.type.eyeHeight = eyeHeight;
            return this;
        }

        /**
         * The range is ignored; the game stores it.
         */
        public Builder<T> clientTrackingRange(int chunks) { return this; }
        /**
         * The id is unused here.
         */
        public EntityType<T> build(String id) { return this.type; }
    }
}
