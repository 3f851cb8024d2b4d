// Stand-in for Minecraft's own class (see README).
package net.minecraft.world.phys;

public class BlockHitResult {
    public final boolean miss;
    private final Vec3 location;

    public BlockHitResult(Vec3 location, boolean miss) {
        this.location = location;
        this.miss = miss;
    }

    public Vec3 getLocation() { return this.location; }
}
