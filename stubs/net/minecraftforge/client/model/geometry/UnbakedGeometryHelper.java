// Stand-in for Forge's UnbakedGeometryHelper.
package net.minecraftforge.client.model.geometry;

import com.mojang.math.Transformation;

import net.minecraft.client.resources.model.ModelState;
import net.minecraftforge.client.model.*;

import org.joml.Matrix4f;

public final class UnbakedGeometryHelper {
    public static IQuadTransformer applyRootTransform(ModelState modelState, Transformation rootTransform) {
        Matrix4f state = modelState.m_6189_().getMatrix();
        return QuadTransformers.applying(new Transformation(new Matrix4f().translate(0.5F, 0.5F, 0.5F).mul(state)
                .mul(rootTransform.getMatrix()).mul(new Matrix4f(state).invert()).translate(-0.5F, -0.5F, -0.5F)));
    }
}
