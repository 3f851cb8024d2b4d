// Stand-in for Minecraft's own class (see README).
package net.minecraft.world.entity.ai.attributes;

/**
 * Plain names here, not the game's attribute holders.
 */
public class Attributes {
    public static final String ATTACK_DAMAGE = "generic.attack_damage";
    public static final String FOLLOW_RANGE = "generic.follow_range";
    public static final String KNOCKBACK_RESISTANCE = "generic.knockback_resistance";
    public static final String MAX_HEALTH = "generic.max_health";
    public static final String MOVEMENT_SPEED = "generic.movement_speed";
    public static final String STEP_HEIGHT = "generic.step_height";
}
