// Stand-in for Forge's SimpleUnbakedGeometry.
package net.minecraftforge.client.model.geometry;

import java.util.function.Function;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.model.IModelBuilder;

/**
 * bake ignores the context's lighting flags, transforms and particle texture, which Forge's passes
 * to the builder.
 */
public abstract class SimpleUnbakedGeometry<T extends SimpleUnbakedGeometry<T>> implements IUnbakedGeometry<T> {
    @Override
    public BakedModel bake(IGeometryBakingContext context, ModelBaker baker, Function<Material, TextureAtlasSprite> sprites, ModelState modelState, ResourceLocation modelLocation) {
        IModelBuilder.Simple builder = IModelBuilder.of(modelLocation);
        addQuads(context, builder, baker, sprites, modelState, modelLocation);
        return builder.build();
    }

    protected abstract void addQuads(IGeometryBakingContext context, IModelBuilder<?> modelBuilder, ModelBaker baker,
                                     Function<Material, TextureAtlasSprite> spriteGetter, ModelState modelState, ResourceLocation modelLocation);
}
