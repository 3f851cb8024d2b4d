// Stand-in for Minecraft's own class (see README).
package net.minecraft.client.model.geom.builders;

import java.util.*;

import net.minecraft.client.model.geom.*;

/** Only the tree of parts is kept; poses and cubes are the renderer's, which is not rebuilt. */
public class PartDefinition {
    private final Map<String, PartDefinition> children = new HashMap<>();

    public PartDefinition addOrReplaceChild(String name, CubeListBuilder cubes, PartPose pose) {
        PartDefinition child = new PartDefinition();
        this.children.put(name, child);
        return child;
    }

    public ModelPart bake() {
        Map<String, ModelPart> parts = new HashMap<>();
        this.children.forEach((name, child) -> parts.put(name, child.bake()));
        return new ModelPart(parts);
    }
}
