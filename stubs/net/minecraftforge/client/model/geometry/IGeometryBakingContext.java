// Stand-in for Forge's IGeometryBakingContext.
package net.minecraftforge.client.model.geometry;

import com.mojang.math.Transformation;

import net.minecraft.client.resources.model.Material;

public interface IGeometryBakingContext {
    Transformation getRootTransform();

    Material getMaterial(String name);
}
