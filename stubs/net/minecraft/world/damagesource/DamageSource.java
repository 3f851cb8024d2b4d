// Stand-in for Minecraft's own class (see README).
package net.minecraft.world.damagesource;

import java.util.List;

import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final Entity entity;
    private final List<String> tags;

    public DamageSource(Entity entity, String... tags) {
        this.entity = entity;
        this.tags = List.of(tags);
    }

    public Entity getEntity() { return this.entity; }
    public boolean is(String tag) { return this.tags.contains(tag); }
}
