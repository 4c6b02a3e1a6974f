// Stand-in for Forge's ModelEvent: the client model-loading events twilight_dusk handles.
package net.minecraftforge.client.event;

import java.util.*;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.model.geometry.IGeometryLoader;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.common.Mod;

public abstract class ModelEvent extends Event {
    public static class RegisterGeometryLoaders extends ModelEvent {
        private final Map<ResourceLocation, IGeometryLoader<?>> loaders;
        public RegisterGeometryLoaders(Map<ResourceLocation, IGeometryLoader<?>> loaders) { this.loaders = loaders; }

        public void register(String name, IGeometryLoader<?> loader) {
            ResourceLocation key = new ResourceLocation(registeringMod(), name);
            if (this.loaders.putIfAbsent(key, loader) != null) throw new IllegalStateException("Loader already registered: " + key);
        }

        // FML knows the mod it is dispatching to; the stand-in reads it off the calling handler's class.
        private static String registeringMod() {
            return StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE).walk(frames -> frames
                    .map(frame -> modOf(frame.getDeclaringClass())).filter(Objects::nonNull).findFirst()).orElse("minecraft");
        }

        private static String modOf(Class<?> type) {
            for (Class<?> c = type; c != null; c = c.getEnclosingClass()) {
                Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber != null && !subscriber.modid().isEmpty()) return subscriber.modid();
                if (c.getAnnotation(Mod.class) != null) return c.getAnnotation(Mod.class).value();
            }
            return null;
        }
    }

    public static class RegisterAdditional extends ModelEvent {
        private final Set<ResourceLocation> models;
        public RegisterAdditional(Set<ResourceLocation> models) { this.models = models; }
        public void register(ResourceLocation model) { this.models.add(model); }
    }

    public static class ModifyBakingResult extends ModelEvent {
        private final Map<ResourceLocation, BakedModel> models;
        public ModifyBakingResult(Map<ResourceLocation, BakedModel> models) { this.models = models; }
        public Map<ResourceLocation, BakedModel> getModels() { return this.models; }
    }
}
