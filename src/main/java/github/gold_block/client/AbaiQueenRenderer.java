/*
 * Renders Twilight Forest Snow Queens and chooses the look for each entity. The constructor builds
 * the base model from whichever variant AbaiQueenSkin.jappa() selects, then attaches
 * AbaiQueenLayer. For queens that isAbaiQueen matches, the texture lookup returns the custom skin.
 * The main render call also hides every base part, so the layer draws them instead. Other queens
 * render as usual. Every queen is scaled by 1.2.
 */
package github.gold_block.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

import twilightforest.TwilightForestMod;
import twilightforest.client.model.TFModelLayers;
import twilightforest.client.model.entity.SnowQueenModel;
import twilightforest.client.model.entity.newmodels.NewSnowQueenModel;
import twilightforest.entity.boss.SnowQueen;

/**
 * Abai Queen human renderer.
 * Uses Twilight Forest Snow Queen mesh with a custom skin, named entity check.
 */
public class AbaiQueenRenderer extends HumanoidMobRenderer<SnowQueen, HumanoidModel<SnowQueen>> {

    private static final ResourceLocation QUEEN_TEXTURE =
            TwilightForestMod.getModelTexture("snowqueen.png");

    public AbaiQueenRenderer(EntityRendererProvider.Context ctx) {
        // The last argument, 0.625, is the shadow radius.
        super(ctx, queenModel(ctx), 0.625F);
        this.m_115326_(new AbaiQueenLayer(this));
    }

    @SuppressWarnings("unchecked")
    private static HumanoidModel<SnowQueen> queenModel(EntityRendererProvider.Context ctx) {
        // The model variant is chosen once, when the renderer is built. The double cast through
        // Object is unchecked, which is why the warning is suppressed.
        return AbaiQueenSkin.jappa()
                ? (HumanoidModel<SnowQueen>) (Object) new NewSnowQueenModel(ctx.m_174023_(TFModelLayers.NEW_SNOW_QUEEN))
                : (HumanoidModel<SnowQueen>) (Object) new SnowQueenModel(ctx.m_174023_(TFModelLayers.SNOW_QUEEN));
    }

    @Override
    public ResourceLocation m_5478_(SnowQueen queen) {
        // This is chosen per entity, so ordinary and Abai queens can share one renderer instance.
        return AbaiQueenSkin.isAbaiQueen(queen) ? AbaiQueenSkin.TEXTURE : QUEEN_TEXTURE;
    }

    @Override
    protected void m_7546_(SnowQueen queen, PoseStack pose, float partialTick) {
        // The pose is scaled uniformly by 1.2 on every axis, for every queen. The layer draws into
        // the same pose stack, so its skin and crown are scaled too.
        pose.m_85841_(1.2F, 1.2F, 1.2F);
    }

    @Override
    public void m_7392_(SnowQueen queen, float yRot, float partialTicks,
                        PoseStack pose, MultiBufferSource buffer, int packedLight) {
        // For the Abai Queen, hide the regular Snow Queen parts; the layer draws her instead.
        boolean normalSnowQueen = !AbaiQueenSkin.isAbaiQueen(queen);

        // One model instance serves every queen this renderer draws. Visibility is therefore reset
        // on every call, before super. Otherwise parts hidden for an Abai queen would stay hidden
        // for the next ordinary queen.
        HumanoidModel<SnowQueen> model = this.m_7200_();
        model.f_102808_.f_104207_ = normalSnowQueen;
        model.f_102809_.f_104207_ = normalSnowQueen;

        // Body, both arms and both legs follow the same flag as the two head-level parts above.
        model.f_102810_.f_104207_ = normalSnowQueen;
        model.f_102811_.f_104207_ = normalSnowQueen;
        model.f_102812_.f_104207_ = normalSnowQueen;
        model.f_102813_.f_104207_ = normalSnowQueen;
        model.f_102814_.f_104207_ = normalSnowQueen;

        // The base render draws the remaining visible parts and then runs the layers, including
        // AbaiQueenLayer.
        super.m_7392_(queen, yRot, partialTicks, pose, buffer, packedLight);
    }
}
