// Stand-in for Minecraft's own class (see README).
package net.minecraft.world.effect;

public record MobEffectInstance(String effect, int duration, int amplifier) { }
