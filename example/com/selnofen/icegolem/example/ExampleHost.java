/*
 * Runs the mod's loading outside the game. A static block builds a mod bus and a game bus and
 * constructs the mod on the mod bus. It then registers each listed subscriber class on the bus its
 * annotation names and posts the registration events, once per run. Each instance is a fresh level
 * holding one player, who also becomes the client's player with no screen open. place and tick
 * change the level first and then post the matching event on the game bus, and main prints what
 * registration produced.
 */
package com.selnofen.icegolem.example;

import com.selnofen.icegolem.SnowBossEntity;
import com.selnofen.icegolem.SnowBossMod;
import com.selnofen.icegolem.SummonHandler;
import com.selnofen.icegolem.client.ClientHooks;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.RegisterEvent;

/** Does the loading that NeoForge does, once a run; each host is a new flat world with one player. */
public class ExampleHost {

    public static final IEventBus MOD_BUS = BusBuilder.builder().build();
    public static final IEventBus GAME_BUS = BusBuilder.builder().build();

    static {
        // Constructed before any post below, so whatever it adds to MOD_BUS is already listening
        // when the registration events arrive.
        new SnowBossMod(MOD_BUS);
        for (Class<?> subscriber : List.of(SummonHandler.class, ClientHooks.class)) {
            // Every class in the list must carry @EventBusSubscriber: getAnnotation gives null
            // otherwise, and this line throws a NullPointerException.
            EventBusSubscriber.Bus bus = subscriber.getAnnotation(EventBusSubscriber.class).bus();
            (bus == EventBusSubscriber.Bus.MOD ? MOD_BUS : GAME_BUS).register(subscriber);
        }
        // Being in a static block, these posts happen once per JVM, so every host, and every test
        // built on one, shares a single set of registrations.
        MOD_BUS.post(new RegisterEvent());
        MOD_BUS.post(new EntityAttributeCreationEvent());
        MOD_BUS.post(new RegisterPayloadHandlersEvent());
        MOD_BUS.post(new EntityRenderersEvent.RegisterLayerDefinitions());
        MOD_BUS.post(new EntityRenderersEvent.RegisterRenderers());
    }

    public final ServerLevel level = new ServerLevel();
    public final ServerPlayer player = new ServerPlayer(this.level);

    public ExampleHost() {
        // The player joins first, so it is entity 0 and the next spawn lands at index 1, which the
        // tests rely on.
        this.level.addFreshEntity(this.player);
        // Minecraft has one shared instance, so the newest host's player and a closed screen
        // replace whatever an earlier host left there.
        Minecraft.getInstance().player = this.player;
        Minecraft.getInstance().setScreen(null);
    }

    /** The player places a block. */
    public void place(BlockPos pos, Block block) {
        this.level.setBlock(pos, block.defaultBlockState(), 3);
        // Posted only after the block is in the level, so listeners that inspect the world see the
        // placed block.
        GAME_BUS.post(new BlockEvent.EntityPlaceEvent(this.level, pos, block.defaultBlockState(), this.player));
    }

    /**
     * Each step ticks the level and then posts the tick event; n of zero or less does nothing.
     */
    public void tick(int n) {
        for (int i = 0; i < n; i++) {
            this.level.tick();
            GAME_BUS.post(new ServerTickEvent.Post());
        }
    }

    public static void main(String[] args) {
        System.out.println("entity type: " + SnowBossMod.SNOW_BOSS.getId());
        SnowBossMod.ITEMS.getEntries().forEach(item -> System.out.println("item: " + item.getId()));
        for (var tab : List.of(CreativeModeTabs.SPAWN_EGGS, CreativeModeTabs.INGREDIENTS)) {
            // Each tab gets a fresh build event, and an item is printed only when its registered
            // object is identical to an entry.
            for (var entry : MOD_BUS.post(new BuildCreativeModeTabContentsEvent(tab)).entries) {
                SnowBossMod.ITEMS.getEntries().stream().filter(item -> item.get() == entry)
                        .forEach(item -> System.out.println("tab " + tab + ": " + item.getId()));
            }
        }
        PayloadRegistrar.TO_CLIENT.keySet().forEach(type -> System.out.println("payload to client: " + type.id()));
        PayloadRegistrar.TO_SERVER.keySet().forEach(type -> System.out.println("payload to server: " + type.id()));
        // The map is not typed per entity, hence the unchecked cast; get gives null when no
        // renderer was registered, and then nothing is printed.
        @SuppressWarnings("unchecked")
        var renderer = (EntityRendererProvider<SnowBossEntity>) EntityRenderersEvent.RegisterRenderers.RENDERERS
                .get(SnowBossMod.SNOW_BOSS.get());
        if (renderer != null) {
            System.out.println("renderer texture: "
                    + renderer.create(new EntityRendererProvider.Context()).getTextureLocation(null));
        }
    }
}
