/*
 * While the client player's item in use is a KnightSpearItem, the isUsingItem calls in aiStep and
 * canStartSprinting read as false. After aiStep, the player is set sprinting through m_6858_(true)
 * once a series of checks passes. The two wrappers and the TAIL hook all share
 * twilightdusk$chargingSpear. Each has require = 0, and ArrowMixinAuditPlugin reports any that did
 * not attach.
 */
package github.gold_block.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import github.gold_block.item.KnightSpearItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LocalPlayer.class)
public class SpearChargeMovementMixin {
	@WrapOperation(
			method = "aiStep",
			at = @At(value = "INVOKE", target = "Lnet/minecraft/client/player/LocalPlayer;isUsingItem()Z"),
			require = 0
	)
	private boolean twilightdusk$keepChargeInput(LocalPlayer player, Operation<Boolean> original) {
		boolean usingItem = original.call(player);
		// Only spear use turns true into false: true with a spear in use gives false, true with
		// any other item stays true, and false stays false.
		return usingItem && !twilightdusk$chargingSpear(player);
	}

	@WrapOperation(
			method = "canStartSprinting",
			at = @At(value = "INVOKE", target = "Lnet/minecraft/client/player/LocalPlayer;isUsingItem()Z"),
			require = 0
	)
	private boolean twilightdusk$allowSprintWhileCharging(LocalPlayer player, Operation<Boolean> original) {
		boolean usingItem = original.call(player);
		// Same rule as in aiStep, applied inside canStartSprinting.
		return usingItem && !twilightdusk$chargingSpear(player);
	}

	@Inject(method = "aiStep", at = @At("TAIL"), require = 0)
	private void twilightdusk$startSprintWhileCharging(CallbackInfo ci) {
		LocalPlayer player = (LocalPlayer) (Object) this;
		// Stops when m_20142_ is true or no spear charge is in progress.
		if (player.m_20142_() || !twilightdusk$chargingSpear(player)) {
			return;
		}

		if (player.m_20159_() || !Minecraft.m_91087_().f_91066_.f_92091_.m_90857_()) {
			return;
		}

		// && binds tighter than ||, so the last test returns only when m_20069_ is true and
		// m_5842_ is false; when both are true, the check passes on.
		if (player.m_21255_()
				|| !player.f_108618_.m_108577_()
				|| player.m_20069_() && !player.m_5842_()) {
			return;
		}

		player.m_6858_(true);
	}

	/**
	 * Charging means the item in use is a KnightSpearItem.
	 */
	@Unique
	private static boolean twilightdusk$chargingSpear(LocalPlayer player) {
		// When no item is in use, this returns false before m_21211_ is read.
		if (!player.m_6117_()) {
			return false;
		}
		ItemStack stack = player.m_21211_();
		return stack.m_41720_() instanceof KnightSpearItem;
	}
}
