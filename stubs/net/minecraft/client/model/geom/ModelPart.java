// Stand-in for Minecraft's own class (see README).
package net.minecraft.client.model.geom;

import java.util.*;

public class ModelPart {
    private final Map<String, ModelPart> children;
    public float xRot, yRot, zRot;

    public ModelPart(Map<String, ModelPart> children, PartPose pose) {
        this.children = children;
        this.xRot = pose.xRot();
        this.yRot = pose.yRot();
        this.zRot = pose.zRot();
    }

    public ModelPart getChild(String name) {
        ModelPart child = this.children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }
}
