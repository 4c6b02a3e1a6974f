// Stand-in for Forge's IGeometryBakingContext: what a model file supplies to its geometry while baking.
package net.minecraftforge.client.model.geometry;

import com.mojang.math.Transformation;

import net.minecraft.client.resources.model.Material;

public interface IGeometryBakingContext {
    Transformation getRootTransform();

    Material getMaterial(String name);
}
