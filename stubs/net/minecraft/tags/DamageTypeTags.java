// Stand-in for Minecraft's own class (see README).
package net.minecraft.tags;

public class DamageTypeTags {
    public static final String BYPASSES_INVULNERABILITY = "minecraft:bypasses_invulnerability";
}
