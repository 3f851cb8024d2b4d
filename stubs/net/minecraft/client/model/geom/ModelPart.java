// Stand-in for Minecraft's own class (see README).
package net.minecraft.client.model.geom;

import java.util.*;

public class ModelPart {
    /**
     * Only children and rotations here; the game's part also keeps cubes and offsets.
     */
    private final Map<String, ModelPart> children;
    public float xRot, yRot, zRot;

    public ModelPart(Map<String, ModelPart> children) { this.children = children; }

    public ModelPart getChild(String name) {
        ModelPart child = this.children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }
}
