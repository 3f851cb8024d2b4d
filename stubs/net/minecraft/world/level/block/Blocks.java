// Stand-in for Minecraft's own class (see README).
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block AIR = new Block();
    public static final Block SNOW_BLOCK = new Block();
    public static final Block PACKED_ICE = new Block();
    public static final Block CARVED_PUMPKIN = new Block();
}
