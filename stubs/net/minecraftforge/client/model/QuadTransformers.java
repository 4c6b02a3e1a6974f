// Stand-in for Forge's QuadTransformers: the transformers twilight_dusk builds.
package net.minecraftforge.client.model;

import com.mojang.math.Transformation;

import org.joml.Matrix4f;

public final class QuadTransformers {
    private QuadTransformers() { }
    public static IQuadTransformer empty() { return quad -> { }; }

    public static IQuadTransformer applying(Transformation transformation) {
        Matrix4f matrix = transformation.getMatrix();
        return quad -> {
            for (org.joml.Vector3f position : quad.positions()) matrix.transformPosition(position);
        };
    }
}
