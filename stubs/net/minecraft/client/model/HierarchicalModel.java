// Stand-in for Minecraft's HierarchicalModel.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.*;

import java.util.function.Function;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class HierarchicalModel<E extends Entity> extends EntityModel<E> {
    public HierarchicalModel(Function<ResourceLocation, RenderType> renderType) { super(renderType); }

    /**
     * Minecraft has no such factory; this model's setup ignores every argument, so its parts keep
     * their baked pose.
     */
    public static <E extends Entity> HierarchicalModel<E> still(ModelPart root) {
        return new HierarchicalModel<>(RenderType::m_110458_) {
            @Override
            public ModelPart m_142109_() { return root; }

            @Override
            public void m_6973_(E entity, float limbSwing, float limbSwingAmount, float age, float headYaw, float headPitch) { }
        };
    }

    public abstract ModelPart m_142109_();

    @Override
    public void m_7695_(PoseStack pose, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {
        m_142109_().m_104306_(pose, consumer, light, overlay, r, g, b, a);
    }
}
