// Stand-in for Minecraft's own class (see README).
package net.minecraft.client.model.geom.builders;

/** Cubes are drawn by the game's renderer, which is not rebuilt; only the calls are taken. */
public class CubeListBuilder {
    public static CubeListBuilder create() { return new CubeListBuilder(); }
    public CubeListBuilder texOffs(int u, int v) { return this; }
    public CubeListBuilder mirror() { return this; }
    public CubeListBuilder addBox(float x, float y, float z, float width, float height, float depth) { return this; }
}
