/*
 * Defines the boss's geometry and its per-frame pose. createBodyLayer builds the part tree once as
 * a layer with a 128x256 texture. The constructor then looks up the animated parts by the same
 * names, so renaming a part in one place breaks the other. The head and arms hang from the body
 * and inherit its forward tilt, while the legs hang from the root. setupAnim rewrites the
 * rotations each frame from look angles, walk cycle, idle time and attack progress.
 */
package com.selnofen.icegolem.client;

import com.selnofen.icegolem.SnowBossEntity;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

/**
 * Blocky snow-golem model. Texture {@code 128x256}.
 */
public class SnowBossModel extends HierarchicalModel<SnowBossEntity> {

    /**
     * Key under which createBodyLayer is registered and later baked, linking the two.
     */
    public static final ModelLayerLocation LAYER = new ModelLayerLocation(
            ResourceLocation.fromNamespaceAndPath("snowboss", "snow_boss"), "main");

    /**
     * Top of the part tree; rendering the root draws every child.
     */
    private final ModelPart root;
    private final ModelPart body;
    private final ModelPart head;
    private final ModelPart leftArm;
    private final ModelPart rightArm;
    private final ModelPart leftLeg;
    private final ModelPart rightLeg;

    public SnowBossModel(ModelPart root) {
        this.root = root;
        this.body = root.getChild("body");
        this.head = body.getChild("head");
        this.leftArm = body.getChild("left_arm");
        this.rightArm = body.getChild("right_arm");
        this.leftLeg = root.getChild("left_leg");
        this.rightLeg = root.getChild("right_leg");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();

        // legs
        PartDefinition rightLeg = root.addOrReplaceChild("right_leg",
                CubeListBuilder.create().texOffs(0, 0)
                        .addBox(-7f, 0f, -7f, 14f, 28f, 14f),
                PartPose.offset(-9f, -4f, 0f));
        // The foot covers the bottom 4 of the leg's 28 units and is slightly wider. As a zero-pose
        // child, it swings with the leg.
        rightLeg.addOrReplaceChild("foot", CubeListBuilder.create()
                .texOffs(0, 234).addBox(-8f, 24f, -9f, 16f, 4f, 16f), PartPose.ZERO);

        // mirror flips the texture horizontally, so the left limb reuses the right limb's texture
        // region.
        PartDefinition leftLeg = root.addOrReplaceChild("left_leg",
                CubeListBuilder.create().texOffs(0, 0).mirror()
                        .addBox(-7f, 0f, -7f, 14f, 28f, 14f),
                PartPose.offset(9f, -4f, 0f));
        leftLeg.addOrReplaceChild("foot", CubeListBuilder.create()
                .texOffs(0, 234).mirror().addBox(-8f, 24f, -9f, 16f, 4f, 16f), PartPose.ZERO);

        // torso
        PartDefinition body = root.addOrReplaceChild("body",
                CubeListBuilder.create().texOffs(0, 44)
                        .addBox(-15f, -26f, -11f, 30f, 26f, 22f),
                PartPose.offsetAndRotation(0f, -2f, 0f, 0.5f, 0f, 0f));

        // head + hat
        PartDefinition head = body.addOrReplaceChild("head",
                CubeListBuilder.create().texOffs(0, 94)
                        .addBox(-10f, -16f, -10f, 20f, 16f, 20f),
                PartPose.offset(0f, -24f, -4f));
        // The hat, scarf and face parts are zero-pose children of the head, so they turn with it.
        head.addOrReplaceChild("hat_brim", CubeListBuilder.create()
                .texOffs(0, 172).addBox(-13f, -18f, -13f, 26f, 2f, 26f), PartPose.ZERO);
        head.addOrReplaceChild("hat_crown", CubeListBuilder.create()
                .texOffs(50, 132).addBox(-8f, -30f, -8f, 16f, 12f, 16f), PartPose.ZERO);
        head.addOrReplaceChild("scarf", CubeListBuilder.create()
                .texOffs(0, 202).addBox(-12f, -4f, -12f, 24f, 6f, 24f), PartPose.ZERO);

        // face: nose, eyes, mouth + teeth
        head.addOrReplaceChild("nose", CubeListBuilder.create()
                .texOffs(84, 114).addBox(-2f, -10f, -14f, 4f, 4f, 6f), PartPose.ZERO);
        head.addOrReplaceChild("eye_r", CubeListBuilder.create()
                .texOffs(106, 94).addBox(-7f, -13f, -11f, 5f, 4f, 1f), PartPose.ZERO);
        head.addOrReplaceChild("eye_l", CubeListBuilder.create()
                .texOffs(106, 94).addBox(2f, -13f, -11f, 5f, 4f, 1f), PartPose.ZERO);
        head.addOrReplaceChild("mouth", CubeListBuilder.create()
                .texOffs(84, 126).addBox(-8f, -5f, -11f, 16f, 4f, 1f), PartPose.ZERO);
        // The five teeth sit at x = -7 + 3i, giving -7, -4, -1, 2 and 5. Each is 2 wide, leaving
        // 1-unit gaps across -7 to 7.
        for (int i = 0; i < 5; i++) {
            head.addOrReplaceChild("tooth_" + i, CubeListBuilder.create()
                    .texOffs(106, 102).addBox(-7f + 3f * i, -5f, -12f, 2f, 3f, 1f), PartPose.ZERO);
        }

        // ice spikes on the back
        body.addOrReplaceChild("spike_0", CubeListBuilder.create()
                .texOffs(84, 94).addBox(-2f, -14f, -2f, 4f, 14f, 4f),
                PartPose.offsetAndRotation(0f, -22f, 9f, -0.55f, 0f, 0f));
        // The side spikes also roll by plus or minus 0.5 rad around z, fanning outward from the
        // centre spike.
        body.addOrReplaceChild("spike_1", CubeListBuilder.create()
                .texOffs(84, 94).addBox(-2f, -14f, -2f, 4f, 14f, 4f),
                PartPose.offsetAndRotation(-9f, -18f, 10f, -0.45f, 0f, -0.5f));
        body.addOrReplaceChild("spike_2", CubeListBuilder.create()
                .texOffs(84, 94).addBox(-2f, -14f, -2f, 4f, 14f, 4f),
                PartPose.offsetAndRotation(9f, -16f, 10f, -0.45f, 0f, 0.5f));

        // arms
        body.addOrReplaceChild("right_arm", CubeListBuilder.create()
                .texOffs(0, 132).addBox(-6f, -2f, -6f, 12f, 26f, 12f), PartPose.offset(-21f, -20f, 0f));
        body.addOrReplaceChild("left_arm", CubeListBuilder.create()
                .texOffs(0, 132).mirror().addBox(-6f, -2f, -6f, 12f, 26f, 12f), PartPose.offset(21f, -20f, 0f));

        // The texture size here scales every texOffs above, so it must match the 128x256 texture
        // layout.
        return LayerDefinition.create(mesh, 128, 256);
    }

    @Override
    public ModelPart root() {
        return root;
    }

    @Override
    public void setupAnim(SnowBossEntity e, float walkPos, float walkSpeed, float bob, float yaw, float pitch) {
        // Look angles arrive in degrees, and the head follows only 60 percent of them. The base
        // pitch of -0.35 rad offsets the body's 0.5 rad forward tilt, which the head inherits.
        head.yRot = yaw * Mth.DEG_TO_RAD * 0.6f;
        head.xRot = -0.35f + pitch * Mth.DEG_TO_RAD * 0.6f;

        // One cosine drives both legs and arms. The legs get opposite signs so they alternate, and
        // scaling by walkSpeed keeps them still when standing.
        float swing = Mth.cos(walkPos * 0.6662f);
        rightLeg.xRot = swing * 1.1f * walkSpeed;
        leftLeg.xRot = -swing * 1.1f * walkSpeed;

        // arms hang forward in a slow idle sway; swing harder while walking
        float sway = Mth.sin(bob * 0.06f) * 0.04f;
        // Each arm's term has the opposite sign to its same-side leg, so the arms swing against
        // the legs. The idle sway adds at most 0.04 rad, in opposite directions for the two arms.
        rightArm.xRot = -0.3f - swing * 0.8f * walkSpeed + sway;
        leftArm.xRot = -0.3f + swing * 0.8f * walkSpeed - sway;
        rightArm.zRot = 0.05f;
        leftArm.zRot = -0.05f;

        // sin(attackTime times pi) rises from 0 to 1 and back as attackTime goes from 0 to 1. For
        // example, at 0.5 both arms rise by a further 2 rad.
        if (this.attackTime > 0f) {
            float lunge = Mth.sin(this.attackTime * Mth.PI);
            rightArm.xRot -= lunge * 2.0f;
            leftArm.xRot -= lunge * 2.0f;
        }
    }
}
