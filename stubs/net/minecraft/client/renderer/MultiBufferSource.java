// Stand-in for Minecraft's MultiBufferSource, with a source that records draws.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.*;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;

import org.joml.Matrix4f;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType renderType);

    final class Recording implements MultiBufferSource {
        public final List<Draw> draws = new ArrayList<>();

        @Override
        public VertexConsumer m_6299_(RenderType type) { return (what, pose, light, overlay) -> draws.add(new Draw(type, what, new Matrix4f(pose), light, overlay)); }

        public List<String> parts(ResourceLocation texture) {
            return draws.stream().filter(d -> d.type().texture().equals(texture) && d.what() instanceof ModelPart).map(d -> ((ModelPart) d.what()).name).toList();
        }
    }

    record Draw(RenderType type, Object what, Matrix4f pose, int light, int overlay) {}
}
