// Stand-in for Forge's DeferredRegister.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public record DeferredRegister<T>(Map<ResourceLocation, T> registry, String modid,
        Map<ResourceLocation, Supplier<? extends T>> entries) {
    public static <T> DeferredRegister<T> create(Map<ResourceLocation, T> registry, String modid) {
        return new DeferredRegister<>(registry, modid, new LinkedHashMap<>());
    }

    public RegistryObject<T> register(String name, Supplier<? extends T> supplier) {
        ResourceLocation id = new ResourceLocation(modid, name);
        // A repeated name silently replaces the earlier supplier, where Forge throws on a
        // duplicate registration.
        entries.put(id, supplier);
        return new RegistryObject<>(registry, id);
    }

    public void register(IEventBus bus) {
        bus.addListener((Map<?, ?> posted) -> {
            if (posted == registry) entries.forEach((id, supplier) -> registry.put(id, supplier.get()));
        });
    }
}
