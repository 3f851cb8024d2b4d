// Stand-in for Minecraft's own class (see README).
package net.minecraft.world;

public abstract class BossEvent {
    public enum BossBarColor { WHITE }
    public enum BossBarOverlay { PROGRESS }
}
