// Stand-in for Forge's QuadTransformers.
package net.minecraftforge.client.model;

import com.mojang.math.Transformation;

import org.joml.*;

/**
 * applying moves positions only; Forge's also turns normals.
 */
public final class QuadTransformers {
    public static IQuadTransformer empty() { return quad -> { }; }

    public static IQuadTransformer applying(Transformation transformation) {
        Matrix4f matrix = transformation.getMatrix();
        return quad -> { for (Vector3f position : quad.positions()) matrix.transformPosition(position); };
    }
}
