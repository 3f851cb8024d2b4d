// Stand-in for Minecraft's own class (see README).
package net.minecraft.world.phys;

public class Vec3 {
    public final double x, y, z;

    public Vec3(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vec3 add(double dx, double dy, double dz) { return new Vec3(this.x + dx, this.y + dy, this.z + dz); }
    public Vec3 add(Vec3 other) { return add(other.x, other.y, other.z); }
    public Vec3 subtract(Vec3 other) { return add(-other.x, -other.y, -other.z); }
    public Vec3 scale(double factor) { return new Vec3(this.x * factor, this.y * factor, this.z * factor); }
    public double lengthSqr() { return this.x * this.x + this.y * this.y + this.z * this.z; }
    public double length() { return Math.sqrt(lengthSqr()); }
    public double distanceTo(Vec3 other) { return subtract(other).length(); }

    public Vec3 normalize() {
        double length = length();
        return length < 1.0E-4 ? new Vec3(0.0, 0.0, 0.0) : scale(1.0 / length);
    }
}
