/*
 * Tests summoning by building the snow structure block by block through the host, which posts a
 * place event for each block. Buttons of the ability screen left on Minecraft's shared instance
 * are pressed, and the tests check that a choice spawns the boss only for a whole, near, unused
 * structure. The payload codec is also checked to round-trip any int, with byId wrapping it onto
 * the four abilities.
 */
package com.selnofen.icegolem;

import static org.junit.jupiter.api.Assertions.*;

import com.selnofen.icegolem.client.AbilityScreen;
import com.selnofen.icegolem.example.ExampleHost;
import com.selnofen.icegolem.network.ChooseAbilityPayload;

import io.netty.buffer.*;

import java.util.*;

import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import org.junit.jupiter.api.*;

class SummonTest {

    private final ExampleHost host = new ExampleHost();

    /** Two packed-ice legs at (1, 0..1, 5), the snow bar at y 2, then the pumpkin. */
    private void build() {
        host.place(new BlockPos(1, 0, 5), Blocks.PACKED_ICE);
        host.place(new BlockPos(1, 1, 5), Blocks.PACKED_ICE);
        for (int x = 0; x < 3; x++) host.place(new BlockPos(x, 2, 5), Blocks.SNOW_BLOCK);
        host.place(new BlockPos(1, 3, 5), Blocks.CARVED_PUMPKIN);
        host.tick(1);
    }

    /**
     * The index is the ability's ordinal, because the screen adds one button per ability in enum
     * order; with no screen open this throws a NullPointerException.
     */
    private void choose(int ability) {
        ((AbilityScreen) Minecraft.getInstance().screen).renderables.get(ability).onPress();
    }

    @Test
    void structureOpensMenuAndChoiceSpawnsBoss() {
        build();
        AbilityScreen screen = assertInstanceOf(AbilityScreen.class, Minecraft.getInstance().screen);
        assertEquals(List.of("Super Saiyan", "Backflip", "Laser Bullet", "Teleport"),
                screen.renderables.stream().map(b -> b.getMessage().getString()).toList());
        choose(2);
        assertNull(Minecraft.getInstance().screen);
        SnowBossEntity boss = (SnowBossEntity) host.level.entities.get(1);
        assertEquals(BossAbility.LASER_BULLET, boss.getAbility());
        // Centred on the leg column's block (1, 0, 5): x and z plus 0.5, y 0, yaw 180.
        assertEquals(List.of(1.5, 0.0, 5.5, 180.0), List.of(boss.getX(), boss.getY(), boss.getZ(), (double) boss.getYRot()));
        assertTrue(boss.isPersistenceRequired());
        for (int x = 0; x < 3; x++) {
            // All 12 cells of the 3-by-4 frame at z 5 must be air afterwards, including those that
            // were never filled.
            for (int y = 0; y < 4; y++) assertTrue(host.level.getBlockState(new BlockPos(x, y, 5)).isAir());
        }
    }

    @Test
    void menuAndChoiceNeedAWholeNearStructureAndUseASiteOnce() {
        // An extra block beside a leg: no menu, and a choice with no pending site spawns nothing.
        host.place(new BlockPos(0, 0, 5), Blocks.SNOW_BLOCK);
        build();
        assertNull(Minecraft.getInstance().screen);
        // Opened by hand, so this press has no pending site behind it.
        Minecraft.getInstance().setScreen(new AbilityScreen());
        choose(0);
        // Chosen from 13 blocks away, then again from near: the site is used up.
        host.level.setBlock(new BlockPos(0, 0, 5), Blocks.AIR.defaultBlockState(), 3);
        build();
        host.player.moveTo(1.5, 3.5, 18.5, 0, 0);
        choose(0);
        host.player.moveTo(0, 0, 0, 0, 0);
        Minecraft.getInstance().setScreen(new AbilityScreen());
        choose(0);
        // The structure broken while the menu is open.
        build();
        host.level.setBlock(new BlockPos(1, 0, 5), Blocks.AIR.defaultBlockState(), 3);
        choose(0);
        // Only the player is left: none of the four presses spawned a boss.
        assertEquals(List.of(host.player), host.level.entities);
    }

    @Test
    void choiceCodecKeepsAnyIntAndByIdWrapsIt() {
        // Negative ids take five bytes because the encoder shifts without sign; decode still
        // returns the exact int.
        for (int id : new int[] {-1, 4, 300, Integer.MIN_VALUE}) {
            ByteBuf buffer = Unpooled.buffer();
            ChooseAbilityPayload.STREAM_CODEC.encode(buffer, new ChooseAbilityPayload(id));
            assertEquals(id, ChooseAbilityPayload.STREAM_CODEC.decode(buffer).ability());
        }
        // byId wraps modulo 4: -1 gives 3 (TELEPORT) and 5 gives 1 (BACKFLIP).
        assertEquals(BossAbility.TELEPORT, BossAbility.byId(-1));
        assertEquals(BossAbility.BACKFLIP, BossAbility.byId(5));
    }
}
