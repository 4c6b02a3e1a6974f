/*
 * Wraps the CombatRules.getDamageAfterMagicAbsorb call inside LivingEntity. Damage whose source's
 * m_7640_ entity is a KnightArrow goes through ArrowPenetrationMath.restore with the arrow's
 * enchantmentPenetration. require = 0 lets loading go on if the call site is absent, and
 * ArrowMixinAuditPlugin reports that case through the $enchantmentPenetration suffix.
 */
package github.gold_block.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import github.gold_block.entity.KnightArrow;
import github.gold_block.util.ArrowPenetrationMath;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(LivingEntity.class)
public abstract class KnightArrowEnchantmentMixin {
	@WrapOperation(
		method = "getDamageAfterMagicAbsorb",
		at = @At(
			value = "INVOKE",
			target = "Lnet/minecraft/world/damagesource/CombatRules;getDamageAfterMagicAbsorb(FF)F"
		),
		require = 0
	)
	private float twilight_dusk$enchantmentPenetration(
		float damage,
		float magic,
		Operation<Float> original,
		DamageSource source,
		float initial
	) {
		// Vanilla absorption always runs first; any source other than a KnightArrow gets this
		// result unchanged.
		float result = original.call(damage, magic);
		if (
			source.m_7640_() instanceof KnightArrow arrow
		) {
			return ArrowPenetrationMath.restore(
				damage,
				result,
				arrow.enchantmentPenetration()
			);
		}
		return result;
	}
}
