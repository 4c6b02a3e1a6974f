/*
 * Draws an extra layer on Snow Queens that AbaiQueenSkin.isAbaiQueen accepts: a player-skin body
 * and the Snow Queen crown. AbaiQueenRenderer attaches this layer and hides its own model parts
 * for the same queens, so only this layer's output shows for them. Each frame the layer animates
 * and draws its AbaiQueenModel with the custom texture. It then copies that model's head pose onto
 * a crown part and draws the crown with the standard Snow Queen texture. The crown part comes from
 * whichever Twilight Forest model variant jappa() picked when the layer was built.
 */
package github.gold_block.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import twilightforest.TwilightForestMod;
import twilightforest.client.model.entity.SnowQueenModel;
import twilightforest.client.model.entity.newmodels.NewSnowQueenModel;
import twilightforest.entity.boss.SnowQueen;

public class AbaiQueenLayer extends RenderLayer<SnowQueen, HumanoidModel<SnowQueen>> {

    /**
     * This is the same sheet AbaiQueenRenderer uses for ordinary queens, so the crown part keeps
     * the UV layout it was made for.
     */
    private static final ResourceLocation CROWN_TEXTURE = TwilightForestMod.getModelTexture("snowqueen.png");

    // Our replacement body model.
    private final AbaiQueenModel skin = new AbaiQueenModel(AbaiQueenModel.create().m_171564_());

    // Crown from the client's current renderer.
    private final ModelPart crown = AbaiQueenSkin.jappa()
            ? NewSnowQueenModel.create().m_171564_().m_171324_("hat")
            : SnowQueenModel.create().m_171564_().m_171324_("head");

    public AbaiQueenLayer(RenderLayerParent<SnowQueen, HumanoidModel<SnowQueen>> parent) {
        super(parent);
        // This is set once per layer instance, before any frame is drawn, not on every render
        // call.
        this.crown.f_233556_ = true;
    }

    /**
     * Runs once per frame for each queen that this renderer draws. The order is animate the skin,
     * draw it, copy the head pose, then draw the crown.
     */
    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight, SnowQueen queen,
                        float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
                        float netHeadYaw, float headPitch) {
        // Ordinary Snow Queens get nothing from this layer; the renderer's own model draws them.
        if (!AbaiQueenSkin.isAbaiQueen(queen)) return;

        // The skin and the crown both use this overlay, so the hurt flash affects both the same
        // way.
        int overlay = OverlayTexture.m_118093_(
                OverlayTexture.m_118088_(0.0F),
                OverlayTexture.m_118096_(queen.f_20916_ > 0)
        );

        // The skin goes through its own buffer and render type. The crown later asks for a
        // different render type and texture.
        VertexConsumer skinBuffer = multiBufferSource.m_6299_(RenderType.m_110473_(AbaiQueenSkin.TEXTURE));

        // Animation must run before the head pose is copied below, or the crown would use the
        // previous frame's head pose.
        this.skin.m_6973_(queen, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        // All four colour multipliers are 1.0, so the skin texture is drawn untinted.
        this.skin.m_7695_(poseStack, skinBuffer, packedLight, overlay, 1.0F, 1.0F, 1.0F, 1.0F);

        // Keep the crown attached to the regularly animated head.
        ModelPart head = this.skin.f_102808_;
        // The crown gets all six pose fields of the freshly animated head, both its position and
        // its three angles.
        this.crown.f_104200_ = head.f_104200_;
        this.crown.f_104201_ = head.f_104201_;
        this.crown.f_104202_ = head.f_104202_;
        this.crown.f_104203_ = head.f_104203_;
        this.crown.f_104204_ = head.f_104204_;
        this.crown.f_104205_ = head.f_104205_;

        // The crown uses the shorter draw overload with no colour arguments. It shares the packed
        // light and the overlay with the skin.
        this.crown.m_104301_(poseStack,
                multiBufferSource.m_6299_(RenderType.m_110458_(CROWN_TEXTURE)),
                packedLight, overlay);
    }
}
