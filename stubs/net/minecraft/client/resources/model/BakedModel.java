// Stand-in for Minecraft's BakedModel.
package net.minecraft.client.resources.model;

import java.util.*;

import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;

@FunctionalInterface
public interface BakedModel {
    /**
     * Takes only a side, not Minecraft's block state and random source.
     */
    List<BakedQuad> quads(Direction side);

    record Simple(ResourceLocation location, List<BakedQuad> unculled, Map<Direction, List<BakedQuad>> culled) implements BakedModel {
        @Override
        public List<BakedQuad> quads(Direction side) { return side == null ? unculled : culled.getOrDefault(side, List.of()); }
    }
}
