// Stand-in for Minecraft's own class (see README).
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeSupplier {
    private final Map<String, Double> values;

    private AttributeSupplier(Map<String, Double> values) { this.values = values; }
    /**
     * A missing attribute throws NullPointerException here; the game throws
     * IllegalArgumentException.
     */
    public double getValue(String attribute) { return this.values.get(attribute); }

    public static class Builder {
        private final Map<String, Double> values = new HashMap<>();

        public Builder add(String attribute, double value) {
            this.values.put(attribute, value);
            return this;
        }

        public AttributeSupplier build() { return new AttributeSupplier(this.values); }
    }
}
