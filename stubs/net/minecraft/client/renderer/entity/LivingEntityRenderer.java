// Stand-in for Minecraft's LivingEntityRenderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.*;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;

import org.joml.Quaternionf;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    protected M f_115290_;
    protected final List<RenderLayer<T, M>> f_115291_ = new ArrayList<>();

    public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) { super(context); f_115290_ = model; }

    public final boolean m_115326_(RenderLayer<T, M> layer) { return f_115291_.add(layer); }

    @Override
    public M m_7200_() { return f_115290_; }
    protected void m_7546_(T entity, PoseStack pose, float partialTick) { }
    protected RenderType m_7225_(T entity, boolean visible, boolean translucent, boolean outline) { return visible ? f_115290_.m_103119_(m_5478_(entity)) : null; }

    @Override
    public void m_7392_(T entity, float yRot, float partialTick, PoseStack pose, MultiBufferSource buffer, int light) {
        pose.m_85836_();
        pose.m_252781_(new Quaternionf().rotationY((180.0F - yRot) * Mth.PI / 180.0F));
        pose.m_85841_(-1.0F, -1.0F, 1.0F);
        m_7546_(entity, pose, partialTick);
        pose.m_252880_(0.0F, -1.501F, 0.0F);
        float age = entity.f_19797_ + partialTick;
        // Limb swing, its amount and head yaw are always 0 here, unlike Minecraft, which derives
        // them from the entity's walk animation and head rotation.
        f_115290_.m_6973_(entity, 0.0F, 0.0F, age, 0.0F, entity.m_146909_());
        RenderType type = m_7225_(entity, true, false, false);
        int overlay = OverlayTexture.m_118093_(0, OverlayTexture.m_118096_(entity.f_20916_ > 0 || entity.f_20919_ > 0));
        if (type != null) f_115290_.m_7695_(pose, buffer.m_6299_(type), light, overlay, 1.0F, 1.0F, 1.0F, 1.0F);
        for (RenderLayer<T, M> layer : f_115291_) layer.m_6494_(pose, buffer, light, entity, 0.0F, 0.0F, partialTick, age, 0.0F, entity.m_146909_());
        pose.m_85849_();
    }
}
