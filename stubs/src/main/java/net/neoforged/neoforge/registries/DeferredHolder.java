// Stand-in for DeferredHolder.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

public record DeferredHolder<R, T extends R>(Map<ResourceLocation, R> registry, ResourceLocation id) implements Supplier<T> {
    @Override
    @SuppressWarnings("unchecked")
    public T get() { return (T) Objects.requireNonNull(registry.get(id), () -> "Trying to access unbound value: " + id); }
}
