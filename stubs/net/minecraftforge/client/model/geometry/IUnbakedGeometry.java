// Stand-in for Forge's IUnbakedGeometry.
package net.minecraftforge.client.model.geometry;

import java.util.function.Function;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.*;
import net.minecraft.resources.ResourceLocation;

/**
 * bake takes no ItemOverrides, unlike Forge's.
 */
public interface IUnbakedGeometry<T extends IUnbakedGeometry<T>> {
    BakedModel bake(IGeometryBakingContext context, ModelBaker baker, Function<Material, TextureAtlasSprite> sprites, ModelState modelState, ResourceLocation modelLocation);
}
