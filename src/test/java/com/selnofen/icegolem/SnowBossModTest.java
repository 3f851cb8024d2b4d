/*
 * Tests the boss through ExampleHost. Each test gets a fresh level with the player at the origin,
 * spawns bosses on the z axis with a chosen ability and target, and ticks the level. It then
 * checks health, positions and the particles and explosions the level records. Registrations stay
 * shared across tests because the host posts them once per run.
 */
package com.selnofen.icegolem;

import static com.selnofen.icegolem.BossAbility.*;
import static org.junit.jupiter.api.Assertions.*;

import com.selnofen.icegolem.client.SnowBossModel;
import com.selnofen.icegolem.client.SnowBossRenderer;
import com.selnofen.icegolem.example.ExampleHost;

import java.lang.reflect.*;
import java.util.*;

import net.minecraft.client.model.geom.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.event.*;
import org.junit.jupiter.api.*;

class SnowBossModTest {

    /**
     * JUnit makes a new instance for each test method, so every test starts with its own level and
     * player.
     */
    private final ExampleHost host = new ExampleHost();
    private final DamageSource hit = host.player.damageSources().playerAttack(host.player);

    /**
     * Entities stand at (0, 0, z) with zero rotation, so every distance in these tests is a
     * difference in z.
     */
    private <T extends Entity> T add(T entity, double z) {
        entity.moveTo(0, 0, z, 0, 0);
        host.level.addFreshEntity(entity);
        return entity;
    }

    /**
     * Ability and target are set before the boss joins the level, so anything that runs on joining
     * already sees them.
     */
    private SnowBossEntity boss(BossAbility ability, double z, LivingEntity target) {
        SnowBossEntity boss = SnowBossMod.SNOW_BOSS.get().create(host.level);
        boss.setAbility(ability);
        boss.setTarget(target);
        return add(boss, z);
    }

    @Test
    void loadingRegistersTheBossItemsAndTabs() {
        assertEquals(100, SnowBossMod.SNOW_BOSS.get().create(host.level).getMaxHealth());
        assertEquals(List.of(SnowBossMod.SPAWN_EGG.get()), ExampleHost.MOD_BUS
                .post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.SPAWN_EGGS)).entries);
        assertEquals(Arrays.stream(BossAbility.values()).map(a -> SnowBossMod.FRAGMENTS.get(a).get()).toList(),
                ExampleHost.MOD_BUS.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.INGREDIENTS)).entries);
    }

    @Test
    void registeredRendererBakesTheModelWithItsTexture() {
        SnowBossRenderer renderer = (SnowBossRenderer) EntityRenderersEvent.RegisterRenderers.RENDERERS
                .get(SnowBossMod.SNOW_BOSS.get()).create(new EntityRendererProvider.Context());
        ResourceLocation texture = renderer.getTextureLocation(null);
        // The texture has to exist on the classpath under /assets/namespace/path, or this test
        // fails.
        assertNotNull(getClass().getResource("/assets/" + texture.namespace() + "/" + texture.path()));
        SnowBossModel model = renderer.getModel();
        ModelPart root = model.root();
        ModelPart body = root.getChild("body");
        // Walking at full speed: the legs swing in opposite directions.
        model.setupAnim(null, 0, 1, 0, 0, 0);
        assertEquals(1.1f, root.getChild("right_leg").xRot, 1e-6);
        assertEquals(-1.1f, root.getChild("left_leg").xRot, 1e-6);
        // Mid-attack, standing: both arms rise 2 rad from their -0.3 rest.
        model.attackTime = 0.5f;
        model.setupAnim(null, 0, 0, 0, 0, 0);
        assertEquals(-2.3f, body.getChild("right_arm").xRot, 1e-6);
        assertEquals(-2.3f, body.getChild("left_arm").xRot, 1e-6);
    }

    @Test
    void superSaiyanCancelsHitsAndHopsWhileGlowingThenCoolsDown() {
        SnowBossEntity boss = boss(SUPER_SAIYAN, 10, null);
        // Cancelled before any tick, and the boss hops 3 to 6 blocks, measured across the ground,
        // from where it stood at z 10.
        assertFalse(boss.hurt(hit, 10));
        double hop = Math.hypot(boss.getX(), boss.getZ() - 10);
        assertTrue(hop >= 3 && hop <= 6, "hop " + hop);
        host.tick(2);
        assertTrue(boss.isCurrentlyGlowing());
        assertEquals(1, Collections.frequency(host.level.particles, ParticleTypes.FLAME));
        assertFalse(boss.hurt(hit, 10));
        assertEquals(2, Collections.frequency(host.level.particles, ParticleTypes.PORTAL));
        // 100 ticks in, the glow is over and a hit lands; 150 ticks later, the cancelling is back.
        host.tick(98);
        assertFalse(boss.isCurrentlyGlowing());
        assertTrue(boss.hurt(hit, 10));
        host.tick(150);
        assertFalse(boss.hurt(hit, 10));
        assertTrue(boss.hurt(boss.damageSources().genericKill(), 5));
        // 100 less the 10 that landed after the glow, less the 5 from the kill source, which gets
        // through even while cancelling: 85.
        assertEquals(85, boss.getHealth());
    }

    @Test
    void backflipDodgesLeapsAwayAndQuakesWhereItLands() {
        SnowBossEntity boss = boss(BACKFLIP, 4, null);
        // It lands 22 ticks later at z 23.8: the player at the origin is out of the quake's box.
        ServerPlayer near = add(new ServerPlayer(host.level), 24);
        host.tick(1);
        assertFalse(boss.hurt(hit, 10));
        // The first hit after a tick is dodged; the second lands right after it.
        assertTrue(boss.hurt(hit, 10));
        host.tick(21);
        assertFalse(boss.onGround());
        host.tick(1);
        assertEquals(23.8, boss.getZ(), 1e-6);
        // The player 4 blocks from the start is untouched; the one near the landing spot loses 4
        // and is knocked upward.
        assertEquals(List.of(20f, 16f), List.of(host.player.getHealth(), near.getHealth()));
        assertTrue(near.getY() > 0);
        assertTrue(boss.hurt(hit, 10));
        host.tick(8);
        assertFalse(boss.hurt(hit, 10));
        // 100 less the two hits that landed, one before the leap and one on landing: 80.
        assertEquals(80, boss.getHealth());
    }

    @Test
    void laserBeamEndsInABlastAtTheTargetsEyes() {
        // The target is another boss, so its 100 health can be checked; it has no target of its
        // own.
        SnowBossEntity target = boss(TELEPORT, 20, null);
        boss(LASER_BULLET, 0, target);
        host.tick(1);
        // The beam runs 20 blocks, eye to eye: 40 steps.
        assertEquals(41, Collections.frequency(host.level.particles, ParticleTypes.END_ROD));
        Vec3 blast = host.level.explosions.get(0);
        assertEquals(List.of(0.0, 20.0), List.of(blast.x, blast.z));
        assertEquals(3.6, blast.y, 1e-6);
        assertTrue(target.getHealth() < 100);
        // The second blast comes 100 ticks after the first: still one blast at tick 100, two at
        // tick 101.
        host.tick(99);
        assertEquals(1, host.level.explosions.size());
        host.tick(1);
        assertEquals(2, host.level.explosions.size());
    }

    @Test
    void rangedAttacksNeedSightAndRange() {
        // A wall between them; then a target 32 away; then one 4 away for the frost burst.
        host.level.setBlock(new BlockPos(0, 2, 10), Blocks.SNOW_BLOCK.defaultBlockState(), 3);
        // Three tries in turn: through the wall at z 10, then from 32 away, then a frost burst
        // from 4 away. None of them may explode or hurt the player.
        SnowBossEntity boss = boss(LASER_BULLET, 20, host.player);
        host.tick(1);
        boss.moveTo(0, 0, 32, 0, 0);
        host.tick(1);
        boss.setAbility(SUPER_SAIYAN);
        boss.moveTo(0, 0, 4, 0, 0);
        host.tick(1);
        assertTrue(host.level.explosions.isEmpty());
        assertEquals(20, host.player.getHealth());
    }

    @Test
    void teleportLandsShortOfAFarTarget() {
        SnowBossEntity far = boss(TELEPORT, 30, host.player);
        SnowBossEntity mid = boss(TELEPORT, -8, host.player);
        SnowBossEntity near = boss(TELEPORT, 5, host.player);
        host.tick(1);
        // From 30 the boss lands at 20, from -8 at -2.5; the one 5 away stays where it is.
        assertEquals(List.of(20.0, -2.5, 5.0), List.of(far.getZ(), mid.getZ(), near.getZ()));
    }

    @Test
    void frostBurstHurtsAndSlowsAllAroundTheTarget() {
        ServerPlayer beside = add(new ServerPlayer(host.level), 2);
        boss(SUPER_SAIYAN, 10, host.player);
        host.tick(1);
        for (LivingEntity e : List.of(host.player, beside)) {
            MobEffectInstance slowness = e.getEffect(MobEffects.MOVEMENT_SLOWDOWN);
            // Both the target and the player 2 blocks from it lose 4 health and get slowness for
            // 60 ticks at amplifier 1.
            assertEquals(List.of(16f, 60, 1), List.of(e.getHealth(), slowness.duration(), slowness.amplifier()));
        }
        host.tick(99);
        assertEquals(16, beside.getHealth());
        host.tick(1);
        // The second burst comes 100 ticks after the first: 16 at tick 100, 12 at tick 101.
        assertEquals(12, beside.getHealth());
    }

    @Test
    void bossBarShowsHealthToPlayersUntilRemoved() throws Exception {
        SnowBossEntity boss = boss(TELEPORT, 10, null);
        // Read by reflection because the field is private; renaming it breaks this test.
        Field field = SnowBossEntity.class.getDeclaredField("bossEvent");
        field.setAccessible(true);
        ServerBossEvent bar = (ServerBossEvent) field.get(boss);
        assertEquals(List.of(host.player), bar.getPlayers());
        boss.hurt(hit, 60);
        host.tick(1);
        // 60 damage out of 100 leaves 40, so progress reads 0.4 after one tick.
        assertEquals(0.4f, bar.getProgress(), 1e-6);
        boss.remove(Entity.RemovalReason.KILLED);
        assertTrue(bar.getPlayers().isEmpty());
    }

    @Test
    void killedBossDropsItsAbilitysFragment() {
        boss(LASER_BULLET, 10, null).hurt(hit, 100);
        // Relies on the drop being the level's second entity, right after the player.
        ItemEntity drop = (ItemEntity) host.level.entities.get(1);
        assertSame(SnowBossMod.FRAGMENTS.get(LASER_BULLET).get(), drop.getItem());
    }

    @Test
    void savedAbilityLoadsBackAndDefaultsToSuperSaiyan() {
        CompoundTag tag = boss(LASER_BULLET, 10, null).saveWithoutId(new CompoundTag());
        SnowBossEntity loaded = boss(TELEPORT, 20, null);
        loaded.load(tag);
        assertEquals(LASER_BULLET, loaded.getAbility());
        // A missing int reads as 0 in CompoundTag, and 0 is SUPER_SAIYAN's id.
        loaded.load(new CompoundTag());
        assertEquals(SUPER_SAIYAN, loaded.getAbility());
    }

    @Test
    void spawnEggPicksARandomAbilityAndOtherSpawnsKeepTheirs() {
        Set<BossAbility> seen = EnumSet.noneOf(BossAbility.class);
        // Random: if the picks are even, 60 draws miss one of the four abilities with a chance of
        // about 4 × 0.75^60, roughly one in ten million.
        for (int i = 0; i < 60; i++) {
            seen.add(((SnowBossEntity) SnowBossMod.SPAWN_EGG.get().useOn(host.level, new BlockPos(0, 0, 9))).getAbility());
        }
        assertEquals(EnumSet.allOf(BossAbility.class), seen);
        SnowBossEntity boss = boss(TELEPORT, 20, null);
        boss.finalizeSpawn(host.level, new DifficultyInstance(), MobSpawnType.NATURAL, null);
        assertEquals(TELEPORT, boss.getAbility());
    }
}
