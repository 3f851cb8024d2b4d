// Stand-in for Minecraft's own class (see README).
package net.minecraft.network.syncher;

import java.util.*;

import net.minecraft.world.entity.*;

public class SynchedEntityData {
    private final Map<EntityDataAccessor<?>, Object> values = new HashMap<>();

    /**
     * Owner and type are ignored here; the game numbers each accessor per class.
     */
    public static <T> EntityDataAccessor<T> defineId(Class<? extends Entity> owner, Class<T> type) { return new EntityDataAccessor<>(); }

    @SuppressWarnings("unchecked")
    public <T> T get(EntityDataAccessor<T> key) { return (T) this.values.get(key); }
    public <T> void set(EntityDataAccessor<T> key, T value) { this.values.put(key, value); }

    public record Builder(Entity entity, SynchedEntityData build) {
        public Builder(Entity entity) { this(entity, new SynchedEntityData()); }

        public <T> Builder define(EntityDataAccessor<T> key, T value) {
            this.build.set(key, value);
            return this;
        }
    }
}
