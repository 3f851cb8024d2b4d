// Stand-in for Minecraft's own class (see README).
package net.minecraft.network.syncher;

public class EntityDataSerializers {
    public static final Class<Integer> INT = Integer.class;
}
