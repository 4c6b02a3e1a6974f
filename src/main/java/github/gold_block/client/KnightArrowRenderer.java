/*
 * Draws knight arrows with the vanilla arrow model, using one fixed texture from this mod's
 * namespace.
 */
package github.gold_block.client;

import github.gold_block.entity.KnightArrow;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class KnightArrowRenderer extends ArrowRenderer<KnightArrow> {

    private static final ResourceLocation TEXTURE =
            new ResourceLocation("twilight_dusk", "textures/entity/knight_arrow.png");

    public KnightArrowRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    /**
     * Returns the same texture for every arrow passed in, so phantom arrows look the same as plain
     * ones.
     */
    @Override
    public ResourceLocation m_5478_(KnightArrow arrow) {
        return TEXTURE;
    }
}
