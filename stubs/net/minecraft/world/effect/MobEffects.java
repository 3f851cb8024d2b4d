// Stand-in for Minecraft's own class (see README).
package net.minecraft.world.effect;

public class MobEffects {
    public static final String MOVEMENT_SLOWDOWN = "minecraft:slowness";
}
