// Stand-in for Minecraft's own class (see README).
package net.minecraft.world.level.block.state.pattern;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class BlockPatternBuilder {
    private final List<String[]> aisles = new ArrayList<>();
    private final Map<Character, Predicate<BlockInWorld>> lookup = new HashMap<>();

    public static BlockPatternBuilder start() { return new BlockPatternBuilder(); }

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
