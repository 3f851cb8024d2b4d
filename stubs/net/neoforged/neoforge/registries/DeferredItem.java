// Stand-in for NeoForge's own class (see README).
package net.neoforged.neoforge.registries;

import java.util.function.*;

import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class DeferredItem<T extends Item> extends DeferredHolder<Item, T> {
    DeferredItem(ResourceLocation id, Supplier<? extends T> factory) { super(id, factory); }
}
