/*
 * Runs inside ItemInHandLayer.renderArmWithItem right before renderItem, adding spear transforms
 * to the pose stack prepared for that arm. The swinging arm is found as in the model mixin, so the
 * item's attack pose matches the arm's pose. The use pose is added when this arm matches the hand
 * in use. Both can apply to one arm in a frame, attack first.
 */
package github.gold_block.mixin;

import com.mojang.blaze3d.vertex.PoseStack;

import github.gold_block.client.SpearAnimations;
import github.gold_block.item.KnightSpearItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Applies the spear's attack and use poses to the held item just before it is rendered in third person.
@Mixin(ItemInHandLayer.class)
public abstract class SpearThirdPersonItemMixin {
    /**
     * Not cancellable: vanilla renderItem still runs, using the poseStack as changed here, and
     * nothing pushed here is popped.
     */
    @Inject(method = "renderArmWithItem", at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/client/renderer/ItemInHandRenderer;renderItem(Lnet/minecraft/world/entity/LivingEntity;Lnet/minecraft/world/item/ItemStack;Lnet/minecraft/world/item/ItemDisplayContext;ZLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;I)V"))
    private void twilightdusk$spearThirdPersonItem(LivingEntity living, ItemStack stack, ItemDisplayContext displayContext, HumanoidArm arm, PoseStack poseStack, MultiBufferSource buffer, int packedLight, CallbackInfo ci) {
        if (!(stack.m_41720_() instanceof KnightSpearItem item)) {
            return;
        }
        // Attack time comes from the layer's parent model, the same value the arm-pose mixin
        // reads.
        EntityModel<?> model = ((RenderLayer<?, ?>) (Object) this).m_117386_();
        float attackTime = model.f_102608_;
        HumanoidArm mainArm = living.m_5737_();
        InteractionHand attackHand = living.f_20912_ == null ? InteractionHand.MAIN_HAND : living.f_20912_;
        HumanoidArm attackArm = attackHand == InteractionHand.MAIN_HAND ? mainArm : mainArm.m_20828_();
        // Only the swinging arm's item gets the attack transform; the other hand's item is left as
        // is.
        if (arm == attackArm) {
            SpearAnimations.thirdPersonAttackItem(attackTime, poseStack);
        }
        // Partial tick comes from the Minecraft instance because the injected method's parameters
        // carry none.
        float partialTick = Minecraft.m_91087_().m_91296_();
        // Two booleans are compared: main-hand use matches the main arm, and off-hand use matches
        // the other arm. With a right main arm and off-hand use, false == false, so the left arm
        // gets the pose.
        if (living.m_6117_() && (living.m_7655_() == InteractionHand.MAIN_HAND) == (arm == mainArm)) {
            // Example: 9 ticks of use plus a partial tick of 0.5 gives 9.5.
            float useTicks = living.m_21252_() + partialTick;
            SpearAnimations.thirdPersonUseItem(attackTime, SpearAnimations.ticksSinceHit(living, partialTick), poseStack, useTicks, arm, item.getProfile());
        }
    }
}
