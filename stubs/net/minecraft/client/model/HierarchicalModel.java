// Stand-in for Minecraft's own class (see README).
package net.minecraft.client.model;

import net.minecraft.client.model.geom.*;
import net.minecraft.world.entity.*;

public abstract class HierarchicalModel<E extends Entity> {
    public float attackTime;

    public abstract ModelPart root();

    public abstract void setupAnim(E entity, float walkPos, float walkSpeed, float bob, float yaw, float pitch);
}
