// Stand-in for Minecraft's own class (see README).
package net.minecraft.world.item;

import net.minecraft.resources.*;

/**
 * Plain locations, not the game's keys.
 */
public class CreativeModeTabs {
    public static final ResourceLocation INGREDIENTS = ResourceLocation.fromNamespaceAndPath("minecraft", "ingredients");
    public static final ResourceLocation SPAWN_EGGS = ResourceLocation.fromNamespaceAndPath("minecraft", "spawn_eggs");
}
