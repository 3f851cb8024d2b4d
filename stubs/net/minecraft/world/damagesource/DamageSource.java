// Stand-in for Minecraft's own class (see README).
package net.minecraft.world.damagesource;

import java.util.*;

import net.minecraft.world.entity.*;

public record DamageSource(Entity getEntity, String... tags) {
    public boolean is(String tag) { return Arrays.asList(this.tags).contains(tag); }
}
