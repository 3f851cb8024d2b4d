// Stand-in for Minecraft's own class (see README).
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

import net.neoforged.neoforge.event.entity.*;

public class LivingEntity extends Entity {
    private final Map<String, MobEffectInstance> effects = new HashMap<>();
    private float health;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.health = getMaxHealth();
    }

    public float getMaxHealth() {
        AttributeSupplier attributes = EntityAttributeCreationEvent.ATTRIBUTES.get(getType());
        return attributes == null ? 20.0F : (float) attributes.getValue(Attributes.MAX_HEALTH);
    }

    public float getHealth() { return this.health; }
    public boolean isDeadOrDying() { return this.health <= 0.0F; }

    @Override
    public boolean isAlive() { return super.isAlive() && !isDeadOrDying(); }

    /**
     * Full damage each call: no armor, tag checks or hit cooldown, unlike the game.
     */
    public boolean hurt(DamageSource source, float amount) {
        if (isDeadOrDying()) return false;
        this.health = Math.max(0.0F, this.health - amount);
        if (isDeadOrDying()) {
            dropCustomDeathLoot((ServerLevel) level(), source, true);
            // Removed at once; the game first plays out a death animation.
            remove(RemovalReason.KILLED);
        }
        return true;
    }

    protected void dropCustomDeathLoot(ServerLevel level, DamageSource source, boolean recentlyHit) { }

    /**
     * Replaces a same-kind effect; the game merges them.
     */
    public boolean addEffect(MobEffectInstance effect) {
        this.effects.put(effect.effect(), effect);
        return true;
    }

    public MobEffectInstance getEffect(String effect) { return this.effects.get(effect); }

    /** Goes down to the first block below and stands on it; moves back if the box holds a block there. */
    public boolean randomTeleport(double x, double y, double z, boolean particles) {
        BlockPos pos = BlockPos.containing(x, y, z);
        while (pos.getY() > -64 && level().getBlockState(pos.below()).isAir()) pos = pos.below();
        Vec3 from = position();
        setPos(x, pos.getY(), z);
        AABB box = getBoundingBox();
        for (int bx = (int) Math.floor(box.minX); bx < box.maxX; bx++) {
            for (int by = (int) Math.floor(box.minY); by < box.maxY; by++) {
                for (int bz = (int) Math.floor(box.minZ); bz < box.maxZ; bz++) {
                    if (level().getBlockState(new BlockPos(bx, by, bz)).isAir()) continue;
                    setPos(from.x, from.y, from.z);
                    return false;
                }
            }
        }
        return true;
    }

    public boolean hasLineOfSight(Entity other) {
        return level().clip(new ClipContext(getEyePosition(), other.getEyePosition(),
                ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this)).miss();
    }

    /**
     * Null here; the game's default is a generic hurt sound.
     */
    protected SoundEvent getHurtSound(DamageSource source) { return null; }
    protected SoundEvent getDeathSound() { return null; }
}
