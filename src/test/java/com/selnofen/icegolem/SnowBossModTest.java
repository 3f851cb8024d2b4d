package com.selnofen.icegolem;

import static org.junit.jupiter.api.Assertions.*;

import com.selnofen.icegolem.client.SnowBossModel;
import com.selnofen.icegolem.client.SnowBossRenderer;
import com.selnofen.icegolem.example.ExampleHost;

import java.util.Arrays;
import java.util.List;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import org.junit.jupiter.api.Test;

class SnowBossModTest {

    @Test
    void loadingRegistersTheBossItemsAndTabs() {
        ExampleHost host = new ExampleHost();
        assertEquals(100, SnowBossMod.SNOW_BOSS.get().create(host.level).getMaxHealth());
        assertEquals(List.of(SnowBossMod.SPAWN_EGG.get()), ExampleHost.MOD_BUS
                .post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.SPAWN_EGGS)).entries);
        assertEquals(Arrays.stream(BossAbility.values()).map(a -> SnowBossMod.FRAGMENTS.get(a).get()).toList(),
                ExampleHost.MOD_BUS.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.INGREDIENTS)).entries);
    }

    @Test
    void registeredRendererBakesTheModelWithItsTexture() {
        new ExampleHost();
        SnowBossRenderer renderer = (SnowBossRenderer) EntityRenderersEvent.RegisterRenderers.RENDERERS
                .get(SnowBossMod.SNOW_BOSS.get()).create(new EntityRendererProvider.Context());
        ResourceLocation texture = renderer.getTextureLocation(null);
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
}
