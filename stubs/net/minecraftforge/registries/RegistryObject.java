// Stand-in for Forge's RegistryObject.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public record RegistryObject<T>(Map<ResourceLocation, T> registry, ResourceLocation id) implements Supplier<T> {
    public T get() { return Objects.requireNonNull(registry.get(id)); }
    public boolean isPresent() { return registry.containsKey(id); }
}
