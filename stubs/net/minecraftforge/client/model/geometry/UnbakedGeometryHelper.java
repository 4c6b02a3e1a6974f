// Stand-in for Forge's UnbakedGeometryHelper.
package net.minecraftforge.client.model.geometry;

import com.mojang.math.Transformation;

import net.minecraft.client.resources.model.ModelState;
import net.minecraftforge.client.model.*;

import org.joml.Matrix4f;

public final class UnbakedGeometryHelper {
    public static IQuadTransformer applyRootTransform(ModelState modelState, Transformation rootTransform) {
        // The state turns about the block centre, as baking does; the root acts in between, in block units.
        Matrix4f state = new Matrix4f().translate(0.5F, 0.5F, 0.5F).mul(modelState.m_6189_().getMatrix()).translate(-0.5F, -0.5F, -0.5F);
        return QuadTransformers.applying(new Transformation(new Matrix4f(state).mul(rootTransform.getMatrix()).mul(state.invert())));
    }
}
