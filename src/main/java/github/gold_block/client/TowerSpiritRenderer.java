/*
 * Renders TowerSpirit with a TowerSpiritModel baked from LAYER and a single fixed texture. The
 * model is scaled by 4 and the shadow radius is 2.0.
 */
package github.gold_block.client;

import com.mojang.blaze3d.vertex.PoseStack;

import github.gold_block.entity.TowerSpirit;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class TowerSpiritRenderer extends MobRenderer<TowerSpirit, TowerSpiritModel> {

    /**
     * context.m_174023_ uses this key to fetch the baked part tree. The tree stored under it must
     * contain the "body" and "tentacle" parts the model constructor looks up.
     */
    public static final ModelLayerLocation LAYER =
            new ModelLayerLocation(new ResourceLocation("twilight_dusk", "tower_spirit"), "main");

    private static final ResourceLocation TEXTURE =
            new ResourceLocation("twilight_dusk", "textures/entity/tower_spirit.png");

    public TowerSpiritRenderer(EntityRendererProvider.Context context) {
        super(context, new TowerSpiritModel(context.m_174023_(LAYER)), 2.0F);
    }

    @Override
    public ResourceLocation m_5478_(TowerSpirit entity) {
        return TEXTURE;
    }

    @Override
    protected void m_7546_(TowerSpirit entity, PoseStack poseStack, float partialTicks) {
        // Every axis is scaled by 4, so the 16-unit body cube spans 64 units before the model's
        // own 15/16 value on the body.
        poseStack.m_85841_(4.0F, 4.0F, 4.0F);
    }
}
