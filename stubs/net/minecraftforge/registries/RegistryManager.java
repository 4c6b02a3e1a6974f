// Stand-in for Forge's RegistryManager: one map-backed registry per key; vanilla entries survive a reload, mods' do not.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public class RegistryManager {
    private static final Map<ResourceKey<?>, Entries<?>> REGISTRIES = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public static synchronized <V> Entries<V> get(ResourceKey<? extends Registry<V>> key) {
        return (Entries<V>) REGISTRIES.computeIfAbsent(key, k -> new Entries<>());
    }

    public static synchronized Collection<ResourceKey<?>> keys() { return REGISTRIES.keySet(); }
    public static synchronized void clearModded() { REGISTRIES.values().forEach(Entries::clearModded); }

    public static final class Entries<V> implements IForgeRegistry<V> {
        private final Map<ResourceLocation, V> byKey = new LinkedHashMap<>();
        private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();
        private final Set<ResourceLocation> builtIn = new HashSet<>();

        /**
         * Here register works at any time, while Forge's own registries throw an
         * IllegalStateException once they are locked after registration ends.
         */
        public <T extends V> T register(ResourceLocation key, T value) {
            if (byKey.containsKey(key)) throw new IllegalStateException("Duplicate registration " + key);
            byKey.put(key, value);
            byValue.put(value, key);
            return value;
        }

        public <T extends V> T registerBuiltIn(ResourceLocation key, T value) {
            builtIn.add(key);
            return register(key, value);
        }

        private void clearModded() {
            byKey.keySet().removeIf(key -> !builtIn.contains(key));
            byValue.values().removeIf(key -> !builtIn.contains(key));
        }

        @Override
        public V getValue(ResourceLocation key) { return byKey.get(key); }

        @Override
        public ResourceLocation getKey(V value) { return byValue.get(value); }

        @Override
        public boolean containsKey(ResourceLocation key) { return byKey.containsKey(key); }

        @Override
        public Collection<V> getValues() { return byKey.values(); }

        @Override
        public Set<ResourceLocation> getKeys() { return byKey.keySet(); }
    }
}
