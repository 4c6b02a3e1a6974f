/*
 * Wraps all of Player.attack(Entity), so ScytheSweepEvents.beginAttack sees the attacker and
 * target before vanilla attack runs, and endAttack follows it.
 */
package github.gold_block.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import github.gold_block.event.ScytheSweepEvents;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(Player.class)
public class PlayerScytheSweepMixin {
	@WrapMethod(method = "attack(Lnet/minecraft/world/entity/Entity;)V", require = 0)
	private void twilight_dusk$attackContext(Entity target, Operation<Void> original) {
		ScytheSweepEvents.beginAttack((Player) (Object) this, target);
		try {
			original.call(target);
		} finally {
			ScytheSweepEvents.endAttack();
		}
	}
}
