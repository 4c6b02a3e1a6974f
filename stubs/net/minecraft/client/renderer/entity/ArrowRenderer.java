// Stand-in for Minecraft's ArrowRenderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.projectile.AbstractArrow;

import org.joml.Quaternionf;

public abstract class ArrowRenderer<T extends AbstractArrow> extends EntityRenderer<T> {
    public ArrowRenderer(EntityRendererProvider.Context context) { super(context); }

    @Override
    public void m_7392_(T arrow, float yRot, float partialTick, PoseStack pose, MultiBufferSource buffer, int light) {
        pose.m_85836_();
        // Uses the arrow's current yaw and pitch and ignores partialTick, unlike Minecraft, which
        // interpolates from the previous tick's angles.
        pose.m_252781_(new Quaternionf().rotationYXZ((arrow.m_146908_() - 90.0F) * Mth.PI / 180.0F, 0.0F, arrow.m_146909_() * Mth.PI / 180.0F));
        pose.m_85841_(0.05625F, 0.05625F, 0.05625F);
        buffer.m_6299_(RenderType.m_110458_(m_5478_(arrow))).draw(arrow, pose.m_85850_().m_252922_(), light, OverlayTexture.NO_OVERLAY);
        pose.m_85849_();
    }
}
