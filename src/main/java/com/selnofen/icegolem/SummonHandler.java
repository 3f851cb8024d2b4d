/*
 * Turns a player-built snow structure into a boss summon. Placing a carved pumpkin queues a
 * pattern check for the next server tick. If the pumpkin still completes the pattern, its position
 * is stored per player in PENDING and the client is sent a packet to open the ability menu. When
 * the chosen ability arrives, handleChoice consumes that entry, checks the pattern and the
 * distance again, clears the structure and spawns the boss with that ability.
 */
package com.selnofen.icegolem;

import com.selnofen.icegolem.network.ChooseAbilityPayload;
import com.selnofen.icegolem.network.OpenMenuPayload;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.pattern.BlockInWorld;
import net.minecraft.world.level.block.state.pattern.BlockPattern;
import net.minecraft.world.level.block.state.pattern.BlockPatternBuilder;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/** Detects the carved pumpkin on snow and packed ice structure and requests the ability menu. */
@EventBusSubscriber(modid = "snowboss")
public class SummonHandler {

    private static final Block BAR_BLOCK = Blocks.SNOW_BLOCK;
    private static final Block LEG_BLOCK = Blocks.PACKED_ICE;

    /**
     * Rows read top to bottom: a pumpkin centred over three snow blocks, then two packed ice
     * blocks in the middle column, with air beside the pumpkin and the legs. That gives a shape 3
     * wide and 4 tall. find searches around the given position in several orientations, so the
     * structure need not face one fixed direction.
     */
    private static final BlockPattern PATTERN = BlockPatternBuilder.start()
            .aisle("~^~", "###", "~L~", "~L~")
            .where('^', BlockInWorld.hasState(state -> state.is(Blocks.CARVED_PUMPKIN)))
            .where('#', BlockInWorld.hasState(state -> state.is(BAR_BLOCK)))
            .where('L', BlockInWorld.hasState(state -> state.is(LEG_BLOCK)))
            .where('~', BlockInWorld.hasState(BlockBehaviour.BlockStateBase::isAir))
            .build();

    /** Pumpkin position awaiting each player's ability choice. */
    private static final Map<UUID, BlockPos> PENDING = new HashMap<>();
    /**
     * Checks waiting for the next server tick; onBlockPlaced fills it and onServerTick drains it.
     */
    private static final List<Runnable> QUEUE = new ArrayList<>();

    // The pattern check is deferred to the next server tick so the pumpkin is
    // fully committed before scanning.
    @SubscribeEvent
    public static void onBlockPlaced(BlockEvent.EntityPlaceEvent event) {
        if (!(event.getLevel() instanceof ServerLevel level)) return;
        if (!event.getPlacedBlock().is(Blocks.CARVED_PUMPKIN)) return;
        if (!(event.getEntity() instanceof ServerPlayer player)) return;

        // immutable keeps a fixed position for the deferred task even if the event's position
        // object is mutable.
        BlockPos pos = event.getPos().immutable();
        QUEUE.add(() -> {
            // By the time the task runs, the player may have died or the pumpkin may be gone, so
            // both are checked before matching.
            if (!player.isAlive()) return;
            if (!level.getBlockState(pos).is(Blocks.CARVED_PUMPKIN)) return;
            if (PATTERN.find(level, pos) == null) return;
            // A later match by the same player replaces the earlier position, so only the newest
            // structure can be summoned from.
            PENDING.put(player.getUUID(), pos);
            PacketDistributor.sendToPlayer(player, new OpenMenuPayload());
        });
    }

    @SubscribeEvent
    public static void onServerTick(ServerTickEvent.Post event) {
        if (QUEUE.isEmpty()) return;
        // The queue is copied and cleared before running, so tasks added during the run wait for
        // the next tick instead of changing the list being iterated.
        List<Runnable> copy = new ArrayList<>(QUEUE);
        QUEUE.clear();
        copy.forEach(Runnable::run);
    }

    /** Called when the player picks an ability in the menu. */
    public static void handleChoice(ChooseAbilityPayload payload, IPayloadContext ctx) {
        if (!(ctx.player() instanceof ServerPlayer player)) return;

        // Removing first means each pending entry is used once; a choice with no pending position,
        // such as a repeated choice, does nothing.
        BlockPos pos = PENDING.remove(player.getUUID());
        if (pos == null) return;
        // 144 is 12 squared, so the player must be within 12 blocks of the pumpkin's centre.
        if (player.distanceToSqr(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5) > 144) return;

        ServerLevel level = player.serverLevel();
        BlockPattern.BlockPatternMatch match = PATTERN.find(level, pos);
        if (match == null) return; // structure broke while the menu was open

        // Remove every block of the structure (with break particles)
        for (int x = 0; x < PATTERN.getWidth(); x++) {
            for (int y = 0; y < PATTERN.getHeight(); y++) {
                BlockInWorld block = match.getBlock(x, y, 0);
                // Flag 2 sends the change to clients without neighbour updates. All 12 cells are
                // cleared, the air ones included. Event 2001 plays the break effect for the
                // removed block's state id.
                level.setBlock(block.getPos(), Blocks.AIR.defaultBlockState(), 2);
                level.levelEvent(2001, block.getPos(), Block.getId(block.getState()));
            }
        }
        // Neighbour updates run only after every cell is air, so no block reacts to a half-removed
        // structure.
        for (int x = 0; x < PATTERN.getWidth(); x++) {
            for (int y = 0; y < PATTERN.getHeight(); y++) {
                level.blockUpdated(match.getBlock(x, y, 0).getPos(), Blocks.AIR);
            }
        }

        // Spawn at the bottom leg block (middle column, lowest row)
        BlockPos feet = match.getBlock(1, PATTERN.getHeight() - 1, 0).getPos();
        // create can return null; the structure is already gone by then, so nothing spawns.
        SnowBossEntity boss = SnowBossMod.SNOW_BOSS.get().create(level);
        if (boss == null) return;
        // The feet go at the centre of the lowest leg cell, row 3 of the 0-based 4-row pattern.
        // The yaw is the player's plus 180 degrees, which turns the boss to face a player who was
        // looking at it.
        boss.moveTo(feet.getX() + 0.5, feet.getY(), feet.getZ() + 0.5, player.getYRot() + 180f, 0f);
        boss.setAbility(BossAbility.byId(payload.ability()));
        // Persistence keeps the boss from despawning like an ordinary mob.
        boss.setPersistenceRequired();
        level.addFreshEntity(boss);
    }
}
