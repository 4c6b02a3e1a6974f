/*
 * Replaces HumanoidModel's attack arm pose whenever the swinging hand holds a KnightSpearItem. It
 * resolves the swinging hand and cancels vanilla setupAttackAnimation. While the model's attack
 * time is above zero, it passes that value and the model part for the swinging arm to
 * SpearAnimations.thirdPersonAttackHand.
 */
package github.gold_block.mixin;

import github.gold_block.client.SpearAnimations;
import github.gold_block.item.KnightSpearItem;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(HumanoidModel.class)
public class SpearSwingAnimationMixin {
    /**
     * The body never runs; Mixin binds this stub to the target's method that returns the ModelPart
     * for an arm.
     */
    @Shadow
    protected ModelPart m_102851_(HumanoidArm arm) {
        throw new AssertionError();
    }

    @Inject(method = "setupAttackAnimation", at = @At("HEAD"), cancellable = true)
    private void twilightdusk$stabAttackAnimation(LivingEntity livingEntity, float ageInTicks, CallbackInfo ci) {
        // A null f_20912_ falls back to the main hand, so the main-hand item decides.
        InteractionHand hand = livingEntity.f_20912_ != null ? livingEntity.f_20912_ : InteractionHand.MAIN_HAND;
        if (!(livingEntity.m_21120_(hand).m_41720_() instanceof KnightSpearItem)) {
            return;
        }
        // Cancelling comes before the attack-time check, so at attackTime 0 the spear arm gets no
        // vanilla swing either.
        ci.cancel();

        float attackTime = ((EntityModel<?>) (Object) this).f_102608_;
        if (attackTime <= 0.0F) {
            return;
        }

        HumanoidArm mainArm = livingEntity.m_5737_();
        // The off hand swings the arm opposite the main arm.
        HumanoidArm attackArm = hand == InteractionHand.MAIN_HAND ? mainArm : mainArm.m_20828_();
        SpearAnimations.thirdPersonAttackHand(attackTime, m_102851_(attackArm));
    }
}
