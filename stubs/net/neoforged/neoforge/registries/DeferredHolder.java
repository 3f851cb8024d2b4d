// Stand-in for NeoForge's own class (see README).
package net.neoforged.neoforge.registries;

import java.util.function.*;

import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    private final ResourceLocation id;
    private final Supplier<? extends T> factory;
    private T value;

    DeferredHolder(ResourceLocation id, Supplier<? extends T> factory) {
        this.id = id;
        this.factory = factory;
    }

    void bind() { this.value = this.factory.get(); }
    public ResourceLocation getId() { return this.id; }

    @Override
    public T get() {
        // Throws IllegalStateException if unbound; NeoForge throws NullPointerException here.
        if (this.value == null) throw new IllegalStateException("Registry object not present: " + this.id);
        return this.value;
    }
}
