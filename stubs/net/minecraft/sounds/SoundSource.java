// Stand-in for Minecraft's own class (see README).
package net.minecraft.sounds;

public enum SoundSource {
    HOSTILE
}
