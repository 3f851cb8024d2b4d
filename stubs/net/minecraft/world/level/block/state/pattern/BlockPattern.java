// Stand-in for Minecraft's own class (see README).
package net.minecraft.world.level.block.state.pattern;

import java.util.*;
import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.world.level.*;

public class BlockPattern {
    /** The four horizontal facings, as the x and z of the width direction. */
    private static final int[][] FACINGS = {{1, 0}, {0, 1}, {-1, 0}, {0, -1}};
    private final List<String[]> aisles;
    private final Map<Character, Predicate<BlockInWorld>> lookup;

    BlockPattern(List<String[]> aisles, Map<Character, Predicate<BlockInWorld>> lookup) {
        this.aisles = aisles;
        this.lookup = lookup;
    }

    public int getWidth() { return this.aisles.get(0)[0].length(); }
    public int getHeight() { return this.aisles.get(0).length; }
    public int getDepth() { return this.aisles.size(); }

    /** Tries every facing with pos in every cell; the match's origin is the top-left cell of the first aisle. */
    public BlockPatternMatch find(Level level, BlockPos pos) {
        for (int[] f : FACINGS) {
            for (int x = 0; x < getWidth(); x++) {
                for (int y = 0; y < getHeight(); y++) {
                    for (int z = 0; z < getDepth(); z++) {
                        // The origin that puts cell (x, y, z) at pos.
                        BlockPatternMatch match = new BlockPatternMatch(level,
                                pos.offset(z * f[1] - x * f[0], y, -x * f[1] - z * f[0]), f[0], f[1]);
                        if (matches(match)) return match;
                    }
                }
            }
        }
        return null;
    }

    private boolean matches(BlockPatternMatch match) {
        for (int x = 0; x < getWidth(); x++) {
            for (int y = 0; y < getHeight(); y++) {
                for (int z = 0; z < getDepth(); z++) {
                    char symbol = this.aisles.get(z)[y].charAt(x);
                    if (!this.lookup.getOrDefault(symbol, b -> true).test(match.getBlock(x, y, z))) return false;
                }
            }
        }
        return true;
    }

    public static class BlockPatternMatch {
        private final Level level;
        private final BlockPos origin;
        private final int dx, dz;

        BlockPatternMatch(Level level, BlockPos origin, int dx, int dz) {
            this.level = level;
            this.origin = origin;
            this.dx = dx;
            this.dz = dz;
        }

        /** x along the width, y down the rows from the top row, z into the aisles. */
        public BlockInWorld getBlock(int x, int y, int z) {
            return new BlockInWorld(this.level, this.origin.offset(x * this.dx - z * this.dz, -y, x * this.dz + z * this.dx));
        }
    }
}
