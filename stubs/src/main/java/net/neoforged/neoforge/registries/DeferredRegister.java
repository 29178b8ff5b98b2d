// Stand-in for DeferredRegister: registers at once when attached to the mod bus.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;

public record DeferredRegister<T>(Map<ResourceLocation, T> registry, String namespace, List<Runnable> entries) {
    public static <T> DeferredRegister<T> create(Map<ResourceLocation, T> registry, String namespace) { return new DeferredRegister<>(registry, namespace, new ArrayList<>()); }

    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath(namespace, name);
        // A repeated name is accepted and the first value kept, unlike NeoForge, which throws on a
        // duplicate registration.
        entries.add(() -> registry.computeIfAbsent(id, key -> supplier.get()));
        return new DeferredHolder<>(registry, id);
    }

    public void register(IEventBus bus) { entries.forEach(Runnable::run); }
}
