// Stand-in for Minecraft's own class (see README).
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.syncher.*;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class Entity {
    protected final Random random = new Random();
    protected final SynchedEntityData entityData;
    private final EntityType<?> type;
    private final Level level;
    private final UUID uuid = UUID.randomUUID();
    private Vec3 position = new Vec3(0, 0, 0);
    private Vec3 deltaMovement = new Vec3(0, 0, 0);
    private float yRot, xRot;
    private boolean onGround, glowing, removed;
    public boolean hurtMarked, hasImpulse;
    public int tickCount;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder(this);
        this.defineSynchedData(builder);
        this.entityData = builder.build();
    }

    /**
     * Defines nothing here; the game's entity registers its own flags first.
     */
    protected void defineSynchedData(SynchedEntityData.Builder builder) { }

    /** Gravity, then the move; falling into a block lands on top of it. */
    public void tick() {
        Vec3 v = this.deltaMovement.add(0, -0.08, 0);
        Vec3 p = this.position.add(v);
        BlockPos feet = BlockPos.containing(p.x, p.y, p.z);
        this.onGround = !this.level.getBlockState(feet).isAir();
        this.position = this.onGround ? new Vec3(p.x, feet.getY() + 1, p.z) : p;
        this.deltaMovement = this.onGround ? new Vec3(0, 0, 0) : v;
        this.tickCount++;
    }

    public EntityType<?> getType() { return this.type; }
    public Level level() { return this.level; }
    public UUID getUUID() { return this.uuid; }
    public double getX() { return this.position.x; }
    public double getY() { return this.position.y; }
    public double getZ() { return this.position.z; }
    public Vec3 position() { return this.position; }
    public Vec3 getEyePosition() { return this.position.add(0, this.type.eyeHeight, 0); }
    public float getYRot() { return this.yRot; }
    public boolean onGround() { return this.onGround; }
    public void setDeltaMovement(double x, double y, double z) { this.deltaMovement = new Vec3(x, y, z); }
    public boolean isCurrentlyGlowing() { return this.glowing; }
    public void setGlowingTag(boolean glowing) { this.glowing = glowing; }
    public boolean isRemoved() { return this.removed; }
    public boolean isAlive() { return !this.removed; }
    /**
     * A new instance per call; the game returns the level's shared one.
     */
    public DamageSources damageSources() { return new DamageSources(); }
    protected void setPos(double x, double y, double z) { this.position = new Vec3(x, y, z); }

    public void moveTo(double x, double y, double z, float yRot, float xRot) {
        setPos(x, y, z);
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public AABB getBoundingBox() {
        double half = this.type.width / 2.0;
        return new AABB(getX() - half, getY(), getZ() - half, getX() + half, getY() + this.type.height, getZ() + half);
    }

    public Vec3 getLookAngle() {
        double pitch = Math.toRadians(this.xRot), yaw = Math.toRadians(-this.yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public float distanceTo(Entity other) { return (float) this.position.distanceTo(other.position); }

    public double distanceToSqr(double x, double y, double z) {
        return this.position.subtract(new Vec3(x, y, z)).lengthSqr();
    }

    public void push(double x, double y, double z) {
        this.deltaMovement = this.deltaMovement.add(x, y, z);
        this.hasImpulse = true;
    }

    /**
     * No pickup delay is set here, unlike the game's drop.
     */
    public ItemEntity spawnAtLocation(Item item) {
        ItemEntity drop = new ItemEntity(this.level, getX(), getY(), getZ(), item);
        this.level.addFreshEntity(drop);
        return drop;
    }

    public void startSeenByPlayer(ServerPlayer player) { }
    public void stopSeenByPlayer(ServerPlayer player) { }

    /**
     * The reason is ignored; only a flag is set and the level list shrinks.
     */
    public void remove(RemovalReason reason) {
        this.removed = true;
        this.level.entities.remove(this);
    }

    /**
     * Saves only the subclass data; the game also writes position, motion and UUID.
     */
    public CompoundTag saveWithoutId(CompoundTag tag) {
        addAdditionalSaveData(tag);
        return tag;
    }

    public void load(CompoundTag tag) { readAdditionalSaveData(tag); }
    protected void addAdditionalSaveData(CompoundTag tag) { }
    protected void readAdditionalSaveData(CompoundTag tag) { }
    public enum RemovalReason { KILLED }
}
