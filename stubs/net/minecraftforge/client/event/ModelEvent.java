// Stand-in for Forge's ModelEvent.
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
            // The namespace comes from the modid of the first class on the call stack marked with
            // EventBusSubscriber, or minecraft if there is none; Forge takes the namespace of the
            // mod now loading.
            String mod = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE).walk(frames -> frames
                    .map(frame -> frame.getDeclaringClass().getAnnotation(Mod.EventBusSubscriber.class)).filter(Objects::nonNull).findFirst())
                    .map(Mod.EventBusSubscriber::modid).orElse("minecraft");
            ResourceLocation key = new ResourceLocation(mod, name);
            if (loaders.putIfAbsent(key, loader) != null) throw new IllegalStateException("Loader already registered: " + key);
        }
    }

    public static class RegisterAdditional extends ModelEvent {
        private final Set<ResourceLocation> models;
        public RegisterAdditional(Set<ResourceLocation> models) { this.models = models; }
        public void register(ResourceLocation model) { models.add(model); }
    }

    public static class ModifyBakingResult extends ModelEvent {
        private final Map<ResourceLocation, BakedModel> models;
        public ModifyBakingResult(Map<ResourceLocation, BakedModel> models) { this.models = models; }
        public Map<ResourceLocation, BakedModel> getModels() { return models; }
    }
}
