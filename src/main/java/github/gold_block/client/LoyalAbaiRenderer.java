/*
 * Draws LoyalAbai with the vanilla wide-arm player model and always uses the Abai Queen skin
 * texture. The shadow radius is 0.5.
 */
package github.gold_block.client;

import github.gold_block.entity.LoyalAbai;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class LoyalAbaiRenderer extends HumanoidMobRenderer<LoyalAbai, PlayerModel<LoyalAbai>> {

    public LoyalAbaiRenderer(EntityRendererProvider.Context context) {
        // false selects the non-slim arm geometry, which matches the 64x64 player skin layout.
        super(context, new PlayerModel<>(context.m_174023_(ModelLayers.f_171162_), false), 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(LoyalAbai abai) {
        return AbaiQueenSkin.TEXTURE;
    }

    /**
     * The translucent and outline flags are ignored. An entity that is not visible gets null, so
     * its model is not drawn at all.
     */
    @Override
    protected RenderType m_7225_(
            LoyalAbai abai,
            boolean visible,
            boolean translucent,
            boolean outline
    ) {
        // Visible entities always use the same render type and texture as the Abai Queen skin
        // layer.
        return visible
                ? RenderType.m_110473_(AbaiQueenSkin.TEXTURE)
                : null;
    }
}
