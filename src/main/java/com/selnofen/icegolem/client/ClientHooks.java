/*
 * Client-only mod-bus hooks: they register the boss renderer and the model layer it bakes, and
 * offer a method that opens the ability menu screen.
 */
package com.selnofen.icegolem.client;

import com.selnofen.icegolem.SnowBossMod;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/** Client-only hooks. */
@EventBusSubscriber(modid = "snowboss", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientHooks {

    /**
     * Replaces whatever screen is open with a new ability menu.
     */
    public static void openAbilityMenu() {
        Minecraft.getInstance().setScreen(new AbilityScreen());
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(SnowBossMod.SNOW_BOSS.get(), SnowBossRenderer::new);
    }

    @SubscribeEvent
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(SnowBossModel.LAYER, SnowBossModel::createBodyLayer);
    }
}
