// Stand-in for Minecraft's own class (see README).
package net.minecraft.network.syncher;

public final class EntityDataAccessor<T> {
}
