// Stand-in for Minecraft's own class (see README).
package net.minecraft.core.registries;

import net.minecraft.resources.*;

public class Registries {
    public static final ResourceLocation ENTITY_TYPE = ResourceLocation.fromNamespaceAndPath("minecraft", "entity_type");
}
