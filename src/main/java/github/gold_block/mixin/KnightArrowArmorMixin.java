/*
 * Wraps the armor reduction in LivingEntity's damage handling. The normal reduction always runs
 * first. When the source's m_7640_ entity is a KnightArrow, the original damage, the reduced
 * result and the arrow's penetration go to ArrowPenetrationMath.restore, and its return value
 * replaces the result.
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

/**
 * Armor penetration for every living target; players take theirs through
 * KnightArrowPlayerArmorMixin, since Player.actuallyHurt makes its own armor call.
 */
@Mixin(LivingEntity.class)
public abstract class KnightArrowArmorMixin {
	/**
	 * Optional; a missing call site is logged by the audit plugin as $armorPenetration.
	 */
	@WrapOperation(
		method = "actuallyHurt",
		at = @At(
			value = "INVOKE",
			target = "Lnet/minecraft/world/entity/LivingEntity;getDamageAfterArmorAbsorb(Lnet/minecraft/world/damagesource/DamageSource;F)F"
		),
		require = 0
	)
	private float twilight_dusk$armorPenetration(
		LivingEntity entity,
		DamageSource source,
		float damage,
		Operation<Float> original
	) {
		// Called for every source, so the vanilla reduction and any other wrappers still apply
		// before anything is restored.
		float result = original.call(entity, source, damage);
		if (
			source.m_7640_() instanceof KnightArrow arrow
		) {
			return ArrowPenetrationMath.restore(
				damage,
				result,
				arrow.armorPenetration()
			);
		}
		// Damage from any other source keeps the normal reduced result.
		return result;
	}
}
