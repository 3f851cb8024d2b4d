/*
 * Lists the boss's four abilities; byId maps any integer, negatives included, onto one by
 * floorMod, e.g. 5 gives BACKFLIP and -1 TELEPORT.
 */
package com.selnofen.icegolem;

import net.minecraft.network.chat.Component;

public enum BossAbility {
    SUPER_SAIYAN,
    BACKFLIP,
    LASER_BULLET,
    TELEPORT;

    public static BossAbility byId(int id) {
        BossAbility[] v = values();
        return v[Math.floorMod(id, v.length)];
    }

    public Component displayName() {
        return Component.translatable("ability.snowboss." + name().toLowerCase());
    }
}
