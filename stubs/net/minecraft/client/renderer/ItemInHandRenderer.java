// Stand-in for Minecraft's ItemInHandRenderer: held items are recorded, not drawn.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.*;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;

import org.joml.Matrix4f;

public class ItemInHandRenderer {
    public final List<Rendered> rendered = new ArrayList<>();

    public void m_269530_(LivingEntity user, ItemStack stack, ItemDisplayContext context, boolean leftHand,
                          PoseStack pose, MultiBufferSource buffer, int light) {
        if (!stack.m_41619_()) { this.rendered.add(new Rendered(user, stack, context, leftHand, new Matrix4f(pose.m_85850_().m_252922_()))); }
    }

    public record Rendered(LivingEntity user, ItemStack stack, ItemDisplayContext context, boolean leftHand, Matrix4f pose) {}
}
