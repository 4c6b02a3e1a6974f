// Stand-in for Forge's RegistryObject: looks its value up by name each time, so it follows the current registration.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public record RegistryObject<T>(ResourceKey<? extends Registry<?>> registry, ResourceLocation name) implements Supplier<T> {
    @SuppressWarnings("unchecked")
    private T value() { return (T) RegistryManager.get((ResourceKey<Registry<Object>>) registry).getValue(name); }

    @Override
    public T get() {
        T value = value();
        if (value == null) throw new NullPointerException("Registry Object not present: " + name);
        return value;
    }

    public boolean isPresent() { return value() != null; }
}
