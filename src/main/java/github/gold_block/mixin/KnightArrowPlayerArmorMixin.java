/*
 * Applies the penetration rule to armor on players by wrapping Player.actuallyHurt's call to
 * getDamageAfterArmorAbsorb. When the source's m_7640_ entity is a KnightArrow, the vanilla result
 * goes to ArrowPenetrationMath.restore together with the unreduced damage and the arrow's
 * armorPenetration. Because of require = 0, the audit plugin looks for the $armorPenetration
 * suffix.
 */
package github.gold_block.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import github.gold_block.entity.KnightArrow;
import github.gold_block.util.ArrowPenetrationMath;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(Player.class)
public abstract class KnightArrowPlayerArmorMixin extends LivingEntity {
	/**
	 * Present only so the class can extend LivingEntity and compile; what gets merged into Player
	 * is the handler below.
	 */
	protected KnightArrowPlayerArmorMixin(
		EntityType<? extends LivingEntity> type,
		Level world
	) {
		super(type, world);
	}

	@WrapOperation(
		method = "actuallyHurt",
		at = @At(
			value = "INVOKE",
			target = "Lnet/minecraft/world/entity/player/Player;getDamageAfterArmorAbsorb(Lnet/minecraft/world/damagesource/DamageSource;F)F"
		),
		require = 0
	)
	private float twilight_dusk$armorPenetration(
		Player player,
		DamageSource source,
		float damage,
		Operation<Float> original
	) {
		float result = original.call(player, source, damage);
		if (
			source.m_7640_() instanceof KnightArrow arrow
		) {
			return ArrowPenetrationMath.restore(
				damage,
				result,
				arrow.armorPenetration()
			);
		}
		return result;
	}
}
