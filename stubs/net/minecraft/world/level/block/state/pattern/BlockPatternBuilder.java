// Stand-in for Minecraft's own class (see README).
package net.minecraft.world.level.block.state.pattern;

import java.util.*;
import java.util.function.*;

public class BlockPatternBuilder {
    private final List<String[]> aisles = new ArrayList<>();
    private final Map<Character, Predicate<BlockInWorld>> lookup = new HashMap<>();

    public static BlockPatternBuilder start() { return new BlockPatternBuilder(); }

    /**
     * No size checks here; the game rejects aisles of unequal shape.
     */
    public BlockPatternBuilder aisle(String... rows) {
        this.aisles.add(rows);
        return this;
    }

    public BlockPatternBuilder where(char symbol, Predicate<BlockInWorld> predicate) {
        this.lookup.put(symbol, predicate);
        return this;
    }

    public BlockPattern build() { return new BlockPattern(this.aisles, this.lookup); }
}
