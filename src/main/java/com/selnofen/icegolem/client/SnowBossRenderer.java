/*
 * Draws the boss with the model baked from SnowBossModel.LAYER and one fixed texture for every
 * instance.
 */
package com.selnofen.icegolem.client;

import com.selnofen.icegolem.SnowBossEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SnowBossRenderer extends MobRenderer<SnowBossEntity, SnowBossModel> {

    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath(
            "snowboss", "textures/entity/snow_boss.png");

    public SnowBossRenderer(EntityRendererProvider.Context ctx) {
        // 1.6f is the shadow radius.
        super(ctx, new SnowBossModel(ctx.bakeLayer(SnowBossModel.LAYER)), 1.6f);
    }

    @Override
    public ResourceLocation getTextureLocation(SnowBossEntity entity) {
        return TEXTURE;
    }
}
