// Stand-in for Minecraft's ItemInHandLayer: places each held item at its hand for the item renderer.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

import org.joml.Quaternionf;

public class ItemInHandLayer<T extends LivingEntity, M extends HumanoidModel<T>> extends RenderLayer<T, M> {
    private final ItemInHandRenderer itemInHandRenderer;

    public ItemInHandLayer(RenderLayerParent<T, M> parent, ItemInHandRenderer itemInHandRenderer) {
        super(parent);
        this.itemInHandRenderer = itemInHandRenderer;
    }

    @Override
    public void m_6494_(PoseStack pose, MultiBufferSource buffer, int light, T entity, float limbSwing,
                        float limbSwingAmount, float partialTicks, float age, float headYaw, float headPitch) {
        for (HumanoidArm arm : HumanoidArm.values()) {
            this.renderArmWithItem(entity, arm == entity.m_5737_() ? entity.m_21205_() : entity.m_21206_(),
                    arm == HumanoidArm.LEFT ? ItemDisplayContext.THIRD_PERSON_LEFT_HAND : ItemDisplayContext.THIRD_PERSON_RIGHT_HAND,
                    arm, pose, buffer, light);
        }
    }

    // Turns the item from along the hanging arm to pointing out of the hand.
    protected void renderArmWithItem(LivingEntity living, ItemStack stack, ItemDisplayContext context, HumanoidArm arm,
                                     PoseStack pose, MultiBufferSource buffer, int light) {
        if (stack.m_41619_()) return;
        boolean left = arm == HumanoidArm.LEFT;
        pose.m_85836_();
        this.m_117386_().translateToHand(arm, pose);
        pose.m_252781_(new Quaternionf().rotationX(-Mth.PI / 2.0F).rotateY(Mth.PI));
        pose.m_252880_((left ? -1.0F : 1.0F) / 16.0F, 0.125F, -0.625F);
        this.itemInHandRenderer.m_269530_(living, stack, context, left, pose, buffer, light);
        pose.m_85849_();
    }
}
