// Stand-in for Minecraft's own class (see README).
package net.minecraft.world.damagesource;

import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;

/**
 * Sources here carry no damage type, only tags.
 */
public class DamageSources {
    public DamageSource mobAttack(LivingEntity mob) { return new DamageSource(mob); }
    public DamageSource playerAttack(Player player) { return new DamageSource(player); }
    public DamageSource genericKill() { return new DamageSource(null, DamageTypeTags.BYPASSES_INVULNERABILITY); }
}
