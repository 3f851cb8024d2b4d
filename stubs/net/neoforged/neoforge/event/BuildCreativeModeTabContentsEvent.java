// Stand-in for NeoForge's own class (see README).
package net.neoforged.neoforge.event;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;

/**
 * Keeps duplicates, unlike NeoForge, which throws on repeated entries.
 */
public class BuildCreativeModeTabContentsEvent extends Event {
    public final List<Item> entries = new ArrayList<>();
    private final ResourceLocation tabKey;

    public BuildCreativeModeTabContentsEvent(ResourceLocation tabKey) { this.tabKey = tabKey; }
    public ResourceLocation getTabKey() { return this.tabKey; }
    public void accept(Item item) { this.entries.add(item); }
}
