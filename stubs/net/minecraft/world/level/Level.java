// Stand-in for Minecraft's own class (see README).
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/** A flat world: snow below y 0, air above until set. */
public class Level {
    public final boolean isClientSide = false;
    public final List<Entity> entities = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<Vec3> explosions = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();

    public BlockState getBlockState(BlockPos pos) {
        BlockState state = this.blocks.get(pos);
        if (state != null) return state;
        return (pos.getY() < 0 ? Blocks.SNOW_BLOCK : Blocks.AIR).defaultBlockState();
    }

    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        this.blocks.put(pos, state);
        return true;
    }

    public void levelEvent(int type, BlockPos pos, int data) { }
    public void blockUpdated(BlockPos pos, Block block) { }

    public void playSound(Player except, double x, double y, double z, SoundEvent sound,
                          SoundSource source, float volume, float pitch) {
        this.sounds.add(sound);
    }

    public boolean addFreshEntity(Entity entity) {
        List<Entity> before = List.copyOf(this.entities);
        this.entities.add(entity);
        // Every player here sees every entity.
        for (Entity e : before) { if (e instanceof ServerPlayer player) entity.startSeenByPlayer(player); }
        return true;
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
                living.hurt(new DamageSource(source), (float) ((impact * impact + impact) / 2.0 * 7.0 * radius + 1.0));
            }
        }
    }

    public enum ExplosionInteraction { MOB }
}
