// Stand-in for Minecraft's own class (see README).
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

/** A flat world: snow below y 0, air above until set. */
public class Level {
    public final boolean isClientSide = false;
    public final List<Entity> entities = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<Vec3> explosions = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();

    public BlockState getBlockState(BlockPos pos) {
        return this.blocks.getOrDefault(pos, (pos.getY() < 0 ? Blocks.SNOW_BLOCK : Blocks.AIR).defaultBlockState());
    }

    /**
     * Flags are ignored; no neighbor updates happen, unlike the game.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        this.blocks.put(pos, state);
        return true;
    }

    /**
     * Does nothing here; the game sends this event to nearby clients.
     */
    public void levelEvent(int type, BlockPos pos, int data) { }
    public void blockUpdated(BlockPos pos, Block block) { }

    public void playSound(Player except, double x, double y, double z, SoundEvent sound,
                          SoundSource source, float volume, float pitch) {
        this.sounds.add(sound);
    }

    public boolean addFreshEntity(Entity entity) {
        // Every player here sees every entity.
        for (Entity e : this.entities) { if (e instanceof ServerPlayer player) entity.startSeenByPlayer(player); }
        return this.entities.add(entity);
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity e : this.entities) {
            if (type.isInstance(e) && e.getBoundingBox().intersects(box) && filter.test(type.cast(e))) {
                found.add(type.cast(e));
            }
        }
        return found;
    }

    /**
     * Samples points 0.1 apart rather than walking each block as the game does.
     */
    public BlockHitResult clip(ClipContext ctx) {
        Vec3 path = ctx.to().subtract(ctx.from());
        int steps = (int) Math.ceil(path.length() / 0.1);
        for (int i = 0; i <= steps; i++) {
            Vec3 p = ctx.from().add(path.scale(steps == 0 ? 0.0 : (double) i / steps));
            if (!getBlockState(BlockPos.containing(p.x, p.y, p.z)).isAir()) return new BlockHitResult(p, false);
        }
        return new BlockHitResult(ctx.to(), true);
    }

    /** Hurts every other living entity within twice the power, more the nearer; breaks no blocks. */
    public void explode(Entity source, double x, double y, double z, float power,
                        ExplosionInteraction interaction) {
        Vec3 center = new Vec3(x, y, z);
        this.explosions.add(center);
        double radius = power * 2.0;
        for (Entity e : List.copyOf(this.entities)) {
            double impact = 1.0 - e.position().distanceTo(center) / radius;
            if (e != source && e instanceof LivingEntity living && impact > 0) {
                // Blocks between do not shield here; the game scales impact by exposure.
                living.hurt(new DamageSource(source), (float) ((impact * impact + impact) / 2.0 * 7.0 * radius + 1.0));
            }
        }
    }

    public enum ExplosionInteraction { MOB }
}
