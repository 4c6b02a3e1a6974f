/*
 * Takes over first-person drawing of any hand holding a KnightSpearItem. The injection at the head
 * of renderArmWithItem cancels the vanilla path, works out which arm the hand maps to and a side
 * sign, then pushes a pose. Depending on whether the player is using that hand, it offsets the
 * pose and asks SpearAnimations for a use pose (fed with ticks since the last hit and the item's
 * profile) or an attack pose. It then draws the stack through the shadowed m_269530_ and pops the
 * pose.
 */
package github.gold_block.mixin;

import com.mojang.blaze3d.vertex.PoseStack;

import github.gold_block.client.SpearAnimations;
import github.gold_block.item.KnightSpearItem;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Replaces the first-person rendering of a held knight spear with the spear's own use/attack poses.
@Mixin(ItemInHandRenderer.class)
public abstract class SpearHandRenderMixin {
    /**
     * Bound to the renderer's own method of this name; here it receives the posed stack, the
     * first-person display context for the resolved arm, and a flag that is true for the left arm.
     */
    @Shadow
    public abstract void m_269530_(LivingEntity user, ItemStack stack, ItemDisplayContext displayContext, boolean leftHand, PoseStack poseStack, MultiBufferSource buffer, int packedLight);

    @Inject(method = "renderArmWithItem", at = @At("HEAD"), cancellable = true)
    private void twilightdusk$renderSpear(AbstractClientPlayer player, float partialTick, float pitch, InteractionHand hand, float visualSwingAmount, ItemStack stack, float equippedProgress, PoseStack poseStack, MultiBufferSource buffer, int packedLight, CallbackInfo ci) {
        // Stacks of other items return before cancelling, so vanilla rendering runs unchanged for
        // them.
        if (!(stack.m_41720_() instanceof KnightSpearItem item)) {
            return;
        }
        // Nothing vanilla is drawn for this hand after cancelling, so every path below must draw
        // the spear itself.
        ci.cancel();

        HumanoidArm arm = hand == InteractionHand.MAIN_HAND ? player.m_5737_() : player.m_5737_().m_20828_();
        boolean rightHanded = arm == HumanoidArm.RIGHT;
        // The sign mirrors the x offsets: 0.56 on the right becomes -0.56 on the left.
        int side = rightHanded ? 1 : -1;

        // This push is matched by the pop in finally, so the caller's pose stack is restored even
        // if an animation call throws.
        poseStack.m_85836_();
        try {
            if (player.m_6117_() && player.m_21212_() > 0 && player.m_7655_() == hand) {
                poseStack.m_252880_(side * 0.56F, -0.52F, -0.72F);
                // Example: with m_41779_() at 72, m_21212_() at 60 and partialTick 0.25, useTicks
                // = 72 - (60 - 0.25 + 1) = 11.25.
                float useTicks = stack.m_41779_() - (player.m_21212_() - partialTick + 1.0F);
                SpearAnimations.firstPersonUse(
                        SpearAnimations.ticksSinceHit(player, partialTick), poseStack, useTicks, arm, item.getProfile());
            } else {
                // equippedProgress lowers the spear, e.g. at 0.5 the y offset is -0.52 - 0.3 =
                // -0.82.
                poseStack.m_252880_(side * 0.56F, -0.52F + equippedProgress * -0.6F, -0.72F);
                SpearAnimations.firstPersonAttack(visualSwingAmount, poseStack, side);
            }

            m_269530_(player, stack,
                    rightHanded ? ItemDisplayContext.FIRST_PERSON_RIGHT_HAND : ItemDisplayContext.FIRST_PERSON_LEFT_HAND,
                    !rightHanded, poseStack, buffer, packedLight);
        } finally {
            poseStack.m_85849_();
        }
    }
}
