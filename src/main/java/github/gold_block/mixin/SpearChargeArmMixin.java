/*
 * Reposes a humanoid model's arm in third person when the hand belonging to that arm holds a
 * KnightSpearItem. poseRightArm and poseLeftArm both call one helper with their own arm part. The
 * helper works out the hand and gathers use time and entity state. It passes these, with the
 * spear's profile, to SpearAnimations.thirdPersonHandUse and cancels vanilla posing for that arm.
 * Each arm is decided on its own, so a spear in only one hand changes only that arm.
 */
package github.gold_block.mixin;

import github.gold_block.client.SpearAnimations;
import github.gold_block.item.KnightSpearItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(HumanoidModel.class)
public class SpearChargeArmMixin {
	/**
	 * f_102811_ is passed for the right arm and f_102812_ for the left, while f_102808_ goes to
	 * every animation call.
	 */
	@Shadow @Final public ModelPart f_102808_;
	@Shadow @Final public ModelPart f_102811_;
	@Shadow @Final public ModelPart f_102812_;

	@Inject(method = "poseRightArm", at = @At("HEAD"), cancellable = true)
	private void twilightdusk$poseRightArm(LivingEntity entity, CallbackInfo ci) {
		twilightdusk$pose(entity, HumanoidArm.RIGHT, this.f_102811_, ci);
	}

	@Inject(method = "poseLeftArm", at = @At("HEAD"), cancellable = true)
	private void twilightdusk$poseLeftArm(LivingEntity entity, CallbackInfo ci) {
		twilightdusk$pose(entity, HumanoidArm.LEFT, this.f_102812_, ci);
	}

	@Unique
	private void twilightdusk$pose(LivingEntity entity, HumanoidArm side, ModelPart arm, CallbackInfo ci) {
		// The main arm reads the main-hand stack. For example, when the main arm is LEFT,
		// poseLeftArm checks MAIN_HAND and poseRightArm checks OFF_HAND.
		InteractionHand hand = side == entity.m_5737_()
				? InteractionHand.MAIN_HAND
				: InteractionHand.OFF_HAND;
		ItemStack stack = entity.m_21120_(hand);
		// A non-spear stack returns without cancelling, so vanilla poses this arm.
		if (!(stack.m_41720_() instanceof KnightSpearItem spear)) {
			return;
		}

		float partialTick = Minecraft.m_91087_().m_91296_();
		boolean using = entity.m_6117_();
		// useTicks adds the partial tick: an m_21252_ of 10 with a partial tick of 0.4 gives 10.4.
		// It is 0 whenever m_6117_ is false.
		float useTicks = using ? entity.m_21252_() + partialTick : 0.0F;

		SpearAnimations.thirdPersonHandUse(
				arm,
				this.f_102808_,
				side == HumanoidArm.RIGHT,
				hand,
				spear.getProfile(),
				useTicks,
				using,
				entity.m_7655_(),
				entity.m_21255_(),
				entity.m_20998_(partialTick)
		);
		// Vanilla posing of this arm is skipped only after thirdPersonHandUse has run.
		ci.cancel();
	}
}
