// Stand-in for NeoForge's own class (see README).
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.*;

import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;

public class DeferredRegister<T> {
    final String namespace;
    private final List<DeferredHolder<T, ? extends T>> entries = new ArrayList<>();

    private DeferredRegister(String namespace) { this.namespace = namespace; }

    /**
     * The registry argument is ignored.
     */
    public static <T> DeferredRegister<T> create(ResourceLocation registry, String namespace) {
        return new DeferredRegister<>(namespace);
    }

    public static Items createItems(String namespace) { return new Items(namespace); }

    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> factory) {
        // Unlike NeoForge, accepts duplicate names without throwing.
        return add(new DeferredHolder<>(ResourceLocation.fromNamespaceAndPath(this.namespace, name), factory));
    }

    <H extends DeferredHolder<T, ? extends T>> H add(H holder) {
        this.entries.add(holder);
        return holder;
    }

    public List<DeferredHolder<T, ? extends T>> getEntries() { return List.copyOf(this.entries); }

    /** The entries are created when the bus posts RegisterEvent. */
    public void register(IEventBus bus) {
        // Binds on every RegisterEvent, where NeoForge binds only on the one for its registry.
        bus.addListener(RegisterEvent.class, event -> this.entries.forEach(DeferredHolder::bind));
    }

    public static class Items extends DeferredRegister<Item> {
        private Items(String namespace) { super(namespace); }

        @Override
        public <I extends Item> DeferredItem<I> register(String name, Supplier<? extends I> factory) {
            return add(new DeferredItem<>(ResourceLocation.fromNamespaceAndPath(this.namespace, name), factory));
        }

        public DeferredItem<Item> registerSimpleItem(String name) {
            return register(name, () -> new Item(new Item.Properties()));
        }
    }
}
