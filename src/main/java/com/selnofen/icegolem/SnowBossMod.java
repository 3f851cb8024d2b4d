/*
 * Registers the mod's content on the mod event bus: the boss entity type, its spawn egg, one
 * fragment item per ability, the boss's attributes, creative tab entries and two network payloads.
 * Deferred registers hold the entries, and the constructor attaches them to the bus and adds the
 * three event listeners. The payloads pair a server-to-client message that opens the ability menu
 * with a client-to-server choice passed to SummonHandler.handleChoice.
 */
package com.selnofen.icegolem;

import com.selnofen.icegolem.client.ClientHooks;
import com.selnofen.icegolem.network.ChooseAbilityPayload;
import com.selnofen.icegolem.network.OpenMenuPayload;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod(SnowBossMod.MODID)
public class SnowBossMod {

    public static final String MODID = "snowboss";

    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(Registries.ENTITY_TYPE, MODID);
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MODID);

    /**
     * The boss is 2.4 wide and 5 tall with eyes at 3.6, the height the laser is fired from.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<SnowBossEntity>> SNOW_BOSS =
            ENTITIES.register("snow_boss", () -> EntityType.Builder
                    .of(SnowBossEntity::new, MobCategory.MONSTER)
                    .sized(2.4F, 5.0F)
                    .eyeHeight(3.6F)
                    .clientTrackingRange(10)
                    .build("snowboss:snow_boss"));

    /**
     * Using this egg spawns through finalizeSpawn's spawn-egg case, which rolls a random ability.
     */
    public static final DeferredHolder<Item, DeferredSpawnEggItem> SPAWN_EGG =
            ITEMS.register("snow_boss_spawn_egg", () -> new DeferredSpawnEggItem(
                    SNOW_BOSS, 0xE8F4FF, 0xFF7A00, new Item.Properties()));

    /** One fragment per ability, dropped by the boss on death. */
    public static final Map<BossAbility, DeferredItem<Item>> FRAGMENTS = new EnumMap<>(BossAbility.class);

    static {
        // Runs when the class loads, so all four fragment entries exist before ITEMS is attached
        // to the bus; names follow the ability, e.g. cold_star_fragment_laser_bullet.
        for (BossAbility ability : BossAbility.values()) {
            FRAGMENTS.put(ability, ITEMS.registerSimpleItem(
                    "cold_star_fragment_" + ability.name().toLowerCase()));
        }
    }

    public SnowBossMod(IEventBus modBus) {
        ENTITIES.register(modBus);
        ITEMS.register(modBus);
        modBus.addListener(SnowBossMod::registerAttributes);
        modBus.addListener(SnowBossMod::registerPayloads);
        modBus.addListener(SnowBossMod::addCreative);
    }

    private static void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(SNOW_BOSS.get(), SnowBossEntity.createAttributes().build());
    }

    private static void addCreative(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
            event.accept(SPAWN_EGG.get());
        }
        if (event.getTabKey() == CreativeModeTabs.INGREDIENTS) {
            // EnumMap iterates in ordinal order, so fragments appear in BossAbility order.
            FRAGMENTS.values().forEach(f -> event.accept(f.get()));
        }
    }

    private static void registerPayloads(RegisterPayloadHandlersEvent event) {
        // Both payloads share version "1"; the menu opens on the client, and the choice is handled
        // on the server.
        PayloadRegistrar reg = event.registrar("1");
        reg.playToClient(OpenMenuPayload.TYPE, OpenMenuPayload.STREAM_CODEC,
                (payload, ctx) -> ClientHooks.openAbilityMenu());
        reg.playToServer(ChooseAbilityPayload.TYPE, ChooseAbilityPayload.STREAM_CODEC,
                SummonHandler::handleChoice);
    }
}
