// Stand-in for Minecraft's BakedModel: a plain object holding its quads.
package net.minecraft.client.resources.model;

import java.util.*;

import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

@FunctionalInterface
public interface BakedModel {
    List<BakedQuad> quads(@Nullable Direction side);

    record Simple(ResourceLocation location, Map<String, String> textures, List<BakedQuad> unculled,
                  Map<Direction, List<BakedQuad>> culled) implements BakedModel {
        @Override
        public List<BakedQuad> quads(@Nullable Direction side) { return side == null ? this.unculled : this.culled.getOrDefault(side, List.of()); }
    }
}
