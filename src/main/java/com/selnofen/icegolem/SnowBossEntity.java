/*
 * Runs a snow boss monster whose single synced ability, stored as an ordinal, changes how it
 * fights. hurt intercepts damage before it applies. It gives SUPER_SAIYAN a timed immunity with
 * counter-teleports, and BACKFLIP a dodge leap whose landing customServerAiStep later turns into
 * an earthquake. Each server tick customServerAiStep counts every cooldown down and updates the
 * health bar. Then, with a live target, it fires the shared frost burst and the laser or teleport
 * of the current ability. The ability also survives saving and picks which fragment drops on
 * death, while the boss bar follows the players tracking the boss.
 */
package com.selnofen.icegolem;

import java.util.List;

import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.BossEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class SnowBossEntity extends Monster {

    /**
     * Ability ordinal synced to clients; it starts at 0, so a boss never given one keeps
     * SUPER_SAIYAN, and reordering BossAbility changes what stored and synced numbers mean.
     */
    private static final EntityDataAccessor<Integer> ABILITY =
            SynchedEntityData.defineId(SnowBossEntity.class, EntityDataSerializers.INT);

    // --- Tuning ---
    private static final int SAIYAN_DURATION = 100;
    /**
     * Timings are server ticks; the 250-tick cooldown runs alongside the 100-tick immunity, so a
     * new trigger is possible 150 ticks after immunity ends.
     */
    private static final int SAIYAN_COOLDOWN = 250;

    private static final int BACKFLIP_COOLDOWN = 30;

    private static final int LASER_COOLDOWN = 100;
    /**
     * Explosion power used at the laser's end point.
     */
    private static final float LASER_POWER = 3.0F;

    private static final int TELEPORT_COOLDOWN = 60;
    /**
     * Upper bound on the distance covered by one TELEPORT jump toward the target.
     */
    private static final double TELEPORT_RANGE = 10.0;

    private static final int AOE_COOLDOWN = 100;   // 5 s frost burst
    private static final float AOE_DAMAGE = 4.0F;
    /**
     * Half-width of the frost burst box around the target; its vertical reach is fixed at 2.
     */
    private static final float AOE_RADIUS = 3.0F;

    private static final float QUAKE_DAMAGE = 4.0F;
    /**
     * Horizontal reach added to the boss's own box for the earthquake.
     */
    private static final double QUAKE_RADIUS = 7.0;

    /**
     * Health bar shown to players; its progress is refreshed every server tick from current
     * health.
     */
    private final ServerBossEvent bossEvent = new ServerBossEvent(
            Component.translatable("entity.snowboss.snow_boss"),
            BossEvent.BossBarColor.WHITE,
            BossEvent.BossBarOverlay.PROGRESS);

    /**
     * Remaining ticks of SUPER_SAIYAN immunity; the cooldowns below count down to 0, where the
     * move is ready again.
     */
    private int saiyanTicks;
    private int saiyanCooldown;
    private int flipCooldown;
    private int laserCooldown;
    private int teleportCooldown;
    private int aoeCooldown;

    // Backflip state
    private boolean flipping;
    /**
     * flipping stays set from the leap until landing or timeout, and flipAirTicks counts the ticks
     * since the leap.
     */
    private int flipAirTicks;

    public SnowBossEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        this.xpReward = 50;
    }

    /**
     * Base stats: 100 health, 6 melee damage, knockback resistance of 1.0 so hits never push it,
     * and a 1.5 step height to walk up over blocks.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 100.0)
                .add(Attributes.ATTACK_DAMAGE, 6.0)
                .add(Attributes.MOVEMENT_SPEED, 0.28)
                .add(Attributes.FOLLOW_RANGE, 40.0)
                .add(Attributes.KNOCKBACK_RESISTANCE, 1.0)
                .add(Attributes.STEP_HEIGHT, 1.5);
    }

    @Override
    protected void registerGoals() {
        // Lower numbers take priority: floating in water beats melee, which beats wandering and
        // looking around; melee keeps chasing even when the target is out of sight.
        goalSelector.addGoal(0, new FloatGoal(this));
        goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.0, true));
        goalSelector.addGoal(5, new WaterAvoidingRandomStrollGoal(this, 0.8));
        goalSelector.addGoal(6, new LookAtPlayerGoal(this, Player.class, 16.0F));
        goalSelector.addGoal(7, new RandomLookAroundGoal(this));
        // Targeting prefers whoever last hurt the boss, then the nearest player.
        targetSelector.addGoal(1, new HurtByTargetGoal(this));
        targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(ABILITY, 0);
    }

    public BossAbility getAbility() {
        // byId wraps the raw synced int, so an out-of-range value still maps to an ability.
        return BossAbility.byId(this.entityData.get(ABILITY));
    }

    public void setAbility(BossAbility ability) {
        this.entityData.set(ABILITY, ability.ordinal());
    }

    /** Random ability when spawned via spawn egg. */
    @Override
    @Nullable
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty,
                                        MobSpawnType spawnType, @Nullable SpawnGroupData groupData) {
        // Only spawn-egg spawns roll a random ability; other spawn types keep the current value, 0
        // for a fresh boss.
        if (spawnType == MobSpawnType.SPAWN_EGG) {
            setAbility(BossAbility.byId(this.random.nextInt(BossAbility.values().length)));
        }
        return super.finalizeSpawn(level, difficulty, spawnType, groupData);
    }

    // --- Damage interception: dodges and blocks before damage applies ---
    @Override
    public boolean hurt(DamageSource source, float amount) {
        // Client-side calls, a dying boss and sources tagged to bypass invulnerability skip the
        // ability checks and take normal damage.
        if (this.level().isClientSide || this.isDeadOrDying() || source.is(DamageTypeTags.BYPASSES_INVULNERABILITY)) {
            return super.hurt(source, amount);
        }

        switch (getAbility()) {
            case SUPER_SAIYAN -> {
                // While immunity runs, every hit is cancelled, but each one still moves the boss
                // away.
                if (this.saiyanTicks > 0) {
                    shortTeleport(); // immune, still teleports away
                    return false;
                }
                // The first hit after the cooldown starts immunity and is itself cancelled; with
                // immunity over and the cooldown still running, the switch ends and normal damage
                // applies.
                if (this.saiyanCooldown <= 0) {
                    this.saiyanTicks = SAIYAN_DURATION;
                    this.saiyanCooldown = SAIYAN_COOLDOWN;
                    this.level().playSound(null, getX(), getY(), getZ(),
                            SoundEvents.BEACON_ACTIVATE, SoundSource.HOSTILE, 1.5F, 1.5F);
                    shortTeleport();
                    return false;
                }
            }
            case BACKFLIP -> {
                // The hit is dodged only when the leap is off cooldown and no leap is in progress;
                // otherwise damage goes through.
                if (this.flipCooldown <= 0 && !this.flipping) {
                    startBackflip(source);
                    return false; // dodge
                }
            }
            default -> {
            }
        }
        // Reached by LASER_BULLET, TELEPORT and any case above whose condition failed.
        return super.hurt(source, amount);
    }

    /** Counter teleport ~3-6 blocks away in a random direction, with portal poof. */
    private void shortTeleport() {
        if (!(this.level() instanceof ServerLevel sl)) return;
        // The poof is sent at the starting spot only.
        sl.sendParticles(ParticleTypes.PORTAL, getX(), getY() + 2.5, getZ(), 30, 0.6, 1.5, 0.6, 0.2);
        // Up to 8 random spots on a ring 3 to 6 blocks out at the same height are tried; the first
        // one randomTeleport accepts wins, and if all fail the boss stays put.
        for (int i = 0; i < 8; i++) {
            double angle = this.random.nextDouble() * Math.PI * 2.0;
            double dist = 3.0 + this.random.nextDouble() * 3.0;
            double x = getX() + Math.cos(angle) * dist;
            double z = getZ() + Math.sin(angle) * dist;
            if (randomTeleport(x, getY(), z, true)) break;
        }
    }

    private void startBackflip(DamageSource source) {
        // Leaps away from the entity behind the damage, falling back to the current target and
        // then to straight backward from where it faces.
        Entity attacker = source.getEntity() != null ? source.getEntity() : this.getTarget();
        Vec3 away = attacker != null
                ? this.position().subtract(attacker.position())
                : this.getLookAngle().scale(-1.0);
        // Height is dropped so only the horizontal direction counts; a near-zero horizontal
        // vector, as with an attacker right above, gives a straight-up jump instead of being
        // normalized.
        away = new Vec3(away.x, 0.0, away.z);
        away = away.lengthSqr() < 1.0E-4 ? new Vec3(0.0, 0.0, 0.0) : away.normalize();
        // Unit direction times 0.9 sideways plus 0.9 upward, e.g. an attacker due west gives (0.9,
        // 0.9, 0).
        this.setDeltaMovement(away.x * 0.9, 0.9, away.z * 0.9);
        this.hasImpulse = true;
        this.flipping = true;
        // Setting flipping and resetting flipAirTicks hands the landing check to
        // customServerAiStep.
        this.flipAirTicks = 0;
        this.flipCooldown = BACKFLIP_COOLDOWN;
        this.level().playSound(null, getX(), getY(), getZ(),
                SoundEvents.SNOW_GOLEM_SHOOT, SoundSource.HOSTILE, 1.5F, 0.6F);
    }

    /** Earthquake: grounded living entities within 7 blocks are hurt and tossed. */
    private void earthquake() {
        if (!(this.level() instanceof ServerLevel sl)) return;
        sl.playSound(null, getX(), getY(), getZ(),
                SoundEvents.ANVIL_LAND, SoundSource.HOSTILE, 2.0F, 0.5F);
        // Reach is 7 blocks sideways but only 1 up or down beyond the boss's box, so targets on
        // other levels are missed.
        AABB box = this.getBoundingBox().inflate(QUAKE_RADIUS, 1.0, QUAKE_RADIUS);
        List<LivingEntity> targets = sl.getEntitiesOfClass(LivingEntity.class, box,
                e -> e != this && e.onGround() && e.isAlive());
        for (LivingEntity e : targets) {
            e.hurt(this.damageSources().mobAttack(this), QUAKE_DAMAGE);
            Vec3 dir = e.position().subtract(this.position());
            // Horizontal push of 0.6 away from the boss plus 0.6 up; hurtMarked makes the new
            // velocity reach the client.
            dir = new Vec3(dir.x, 0.0, dir.z).normalize().scale(0.6);
            e.push(dir.x, 0.6, dir.z);
            e.hurtMarked = true;
        }
        BlockParticleOption boom = new BlockParticleOption(ParticleTypes.BLOCK,
                Blocks.SNOW_BLOCK.defaultBlockState());
        // Seven snow rings of particles whose spread grows 0.5 per step, out to 3.5.
        for (int r = 1; r <= 7; r++) {
            sl.sendParticles(boom, getX(), getY() + 0.1, getZ(), 20, r * 0.5, 0.1, r * 0.5, 0.15);
        }
    }

    @Override
    protected void customServerAiStep() {
        super.customServerAiStep();
        // Health fraction for the bar, e.g. 40 of 100 shows 0.4.
        this.bossEvent.setProgress(this.getHealth() / this.getMaxHealth());

        // Counters tick down before any use below, so a cooldown set to 100 is ready again 100
        // ticks later.
        if (this.saiyanTicks > 0) this.saiyanTicks--;
        if (this.saiyanCooldown > 0) this.saiyanCooldown--;
        if (this.flipCooldown > 0) this.flipCooldown--;
        if (this.laserCooldown > 0) this.laserCooldown--;
        if (this.teleportCooldown > 0) this.teleportCooldown--;
        if (this.aoeCooldown > 0) this.aoeCooldown--;

        // customServerAiStep runs only on the server, so the level is a ServerLevel.
        ServerLevel sl = (ServerLevel) this.level();

        // Glowing is switched every tick to match the immunity window, with flame particles on
        // every second tick.
        setGlowingTag(this.saiyanTicks > 0);
        if (this.saiyanTicks > 0 && this.tickCount % 2 == 0) {
            sl.sendParticles(ParticleTypes.FLAME, getX(), getY() + 2.5, getZ(),
                    6, 0.7, 1.8, 0.7, 0.02);
        }

        // Landing from a backflip -> earthquake
        if (this.flipping) {
            this.flipAirTicks++;
            // At least 4 ticks must pass before touching ground counts, since the boss can still
            // be grounded just after the leap starts; after 81 airborne ticks the leap ends
            // without a quake.
            if (this.flipAirTicks > 3 && this.onGround()) {
                this.flipping = false;
                earthquake();
            } else if (this.flipAirTicks > 80) {
                this.flipping = false;
            }
        }

        LivingEntity target = this.getTarget();
        // Nothing below runs without a live target.
        if (target == null || !target.isAlive()) return;
        double dist = this.distanceTo(target);
        boolean los = this.hasLineOfSight(target);

        // Frost burst AoE every 5 s while the target is in sight 4-16 blocks away
        if (this.aoeCooldown <= 0 && los && dist > 4.0 && dist < 16.0) {
            frostBurst(target, sl);
            this.aoeCooldown = AOE_COOLDOWN;
        }

        switch (getAbility()) {
            case LASER_BULLET -> {
                // Fires at targets in sight under 32 blocks away.
                if (this.laserCooldown <= 0 && los && dist < 32.0) {
                    fireLaser(target, sl);
                    this.laserCooldown = LASER_COOLDOWN;
                }
            }
            case TELEPORT -> {
                // Only when more than 5 blocks away; a failed jump retries after 10 ticks instead
                // of 60.
                if (this.teleportCooldown <= 0 && dist > 5.0) {
                    if (teleportToward(target, sl)) {
                        this.teleportCooldown = TELEPORT_COOLDOWN;
                    } else {
                        this.teleportCooldown = 10;
                    }
                }
            }
            default -> {
            }
        }
    }

    private void frostBurst(LivingEntity target, ServerLevel sl) {
        // Centered on the target rather than on the boss, so every living entity near the target
        // except the boss is hit, other mobs included.
        Vec3 center = target.position();
        sl.playSound(null, center.x, center.y, center.z,
                SoundEvents.SNOW_GOLEM_SHOOT, SoundSource.HOSTILE, 1.5F, 0.7F);
        sl.sendParticles(ParticleTypes.SNOWFLAKE, center.x, center.y + 0.5, center.z,
                80, AOE_RADIUS * 0.5, 0.6, AOE_RADIUS * 0.5, 0.05);
        // The box spans 6 blocks across and 4 tall, centered on the target's feet.
        AABB box = new AABB(center, center).inflate(AOE_RADIUS, 2.0, AOE_RADIUS);
        List<LivingEntity> targets = sl.getEntitiesOfClass(LivingEntity.class, box,
                e -> e != this && e.isAlive());
        for (LivingEntity e : targets) {
            e.hurt(this.damageSources().mobAttack(this), AOE_DAMAGE);
            // Slowness at amplifier 1, which is level II, for 60 ticks.
            e.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 60, 1));
        }
    }

    private void fireLaser(LivingEntity target, ServerLevel sl) {
        Vec3 from = this.getEyePosition();
        Vec3 to = target.getEyePosition();
        // The ray stops at the first block collider, ignoring fluids, so the blast lands on a
        // block in the way or else at the target's eye.
        BlockHitResult hit = sl.clip(new ClipContext(from, to,
                ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
        Vec3 end = hit.getLocation();
        Vec3 step = end.subtract(from);
        // Two particle points per block, at least one to avoid dividing by zero, e.g. a 10-block
        // beam gives 20 steps and 21 particles.
        int points = Math.max(1, (int) (step.length() * 2.0));
        for (int i = 0; i <= points; i++) {
            Vec3 p = from.add(step.scale((double) i / points));
            sl.sendParticles(ParticleTypes.END_ROD, p.x, p.y, p.z, 1, 0.0, 0.0, 0.0, 0.0);
        }
        sl.playSound(null, getX(), getY(), getZ(),
                SoundEvents.FIREWORK_ROCKET_BLAST, SoundSource.HOSTILE, 2.0F, 0.6F);
        // Explosion of power 3 at the beam's end, with the boss as its source.
        sl.explode(this, end.x, end.y, end.z, LASER_POWER, Level.ExplosionInteraction.MOB);
    }

    private boolean teleportToward(LivingEntity target, ServerLevel sl) {
        Vec3 dir = target.position().subtract(this.position());
        // Stops 2.5 blocks short and moves at most 10, e.g. 8 blocks away gives 5.5 and 20 away
        // gives 10; dir still holds the height gap, so after normalizing, the sideways step
        // shrinks when heights differ.
        double d = Math.min(TELEPORT_RANGE, dir.length() - 2.5);
        if (d <= 0) return false;
        dir = dir.normalize();
        double x = getX() + dir.x * d;
        double z = getZ() + dir.z * d;
        sl.sendParticles(ParticleTypes.PORTAL, getX(), getY() + 2.5, getZ(), 40, 0.6, 1.8, 0.6, 0.3);
        // Tries the target's height first, then the boss's own.
        boolean ok = randomTeleport(x, target.getY(), z, true)
                || randomTeleport(x, getY(), z, true);
        if (ok) {
            // The position has already changed, so this second burst marks the arrival point.
            sl.sendParticles(ParticleTypes.PORTAL, getX(), getY() + 2.5, getZ(), 40, 0.6, 1.8, 0.6, 0.3);
            sl.playSound(null, getX(), getY(), getZ(),
                    SoundEvents.ENDERMAN_TELEPORT, SoundSource.HOSTILE, 1.5F, 0.8F);
        }
        return ok;
    }

    @Override
    protected void dropCustomDeathLoot(ServerLevel level, DamageSource source, boolean recentlyHit) {
        // Parent drops come first; FRAGMENTS holds an entry for every ability, so the lookup
        // always finds one.
        super.dropCustomDeathLoot(level, source, recentlyHit);
        // always drop the ability's fragment
        this.spawnAtLocation(SnowBossMod.FRAGMENTS.get(getAbility()).get());
    }

    @Override
    public void startSeenByPlayer(ServerPlayer player) {
        super.startSeenByPlayer(player);
        // The boss bar is shown to exactly the players tracking this entity.
        this.bossEvent.addPlayer(player);
    }

    @Override
    public void stopSeenByPlayer(ServerPlayer player) {
        super.stopSeenByPlayer(player);
        this.bossEvent.removePlayer(player);
    }

    @Override
    public void remove(Entity.RemovalReason reason) {
        super.remove(reason);
        // Clears the bar for everyone when the boss leaves the world for any reason.
        this.bossEvent.removeAllPlayers();
    }

    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        // Stored as an ordinal and read back through byId, which wraps unexpected values.
        tag.putInt("Ability", getAbility().ordinal());
    }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        setAbility(BossAbility.byId(tag.getInt("Ability")));
    }

    // Uses the snow golem's sounds
    @Override
    protected SoundEvent getAmbientSound() { return SoundEvents.SNOW_GOLEM_AMBIENT; }
    @Override
    protected SoundEvent getHurtSound(DamageSource source) { return SoundEvents.SNOW_GOLEM_HURT; }
    @Override
    protected SoundEvent getDeathSound() { return SoundEvents.SNOW_GOLEM_DEATH; }
}
