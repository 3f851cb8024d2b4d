// Stand-in for Minecraft's own class (see README).
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
}
