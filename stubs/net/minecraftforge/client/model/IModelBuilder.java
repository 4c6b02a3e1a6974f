// Stand-in for Forge's IModelBuilder.
package net.minecraftforge.client.model;

import java.util.*;

import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;

/**
 * of takes only the model location, unlike Forge's, which also takes lighting flags, transforms,
 * overrides, particle and render types.
 */
public interface IModelBuilder<T extends IModelBuilder<T>> {
    T addUnculledFace(BakedQuad quad);

    T addCulledFace(Direction side, BakedQuad quad);

    BakedModel build();

    static Simple of(ResourceLocation location) { return new Simple(location, new ArrayList<>(), new EnumMap<>(Direction.class)); }

    record Simple(ResourceLocation location, List<BakedQuad> unculled, Map<Direction, List<BakedQuad>> culled) implements IModelBuilder<Simple> {
        @Override
        public Simple addUnculledFace(BakedQuad quad) { unculled.add(quad); return this; }

        @Override
        public Simple addCulledFace(Direction side, BakedQuad quad) { culled.computeIfAbsent(side, key -> new ArrayList<>()).add(quad); return this; }

        @Override
        public BakedModel build() { return new BakedModel.Simple(location, List.copyOf(unculled), Map.copyOf(culled)); }
    }
}
