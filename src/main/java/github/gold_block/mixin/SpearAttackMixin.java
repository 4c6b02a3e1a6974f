package github.gold_block.mixin;

import github.gold_block.item.KnightSpearItem;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Player.class)
public class SpearAttackMixin {
    /**
     * A spear always cancels vanilla attack. If not ready, nothing happens. On the client only
     * the two local calls run; on the server the spear performs the jab.
     */
    @Inject(method = "attack", at = @At("HEAD"), cancellable = true)
    private void twilightdusk$spearJab(Entity target, CallbackInfo ci) {
        Player player = (Player) (Object) this;
        ItemStack stack = player.m_21205_();

        if (stack.m_41720_() instanceof KnightSpearItem spear) {
            ci.cancel();
            if (!KnightSpearItem.isAttackReady(player)) return;
            if (player.m_9236_().m_5776_()) {
                player.m_36334_();
                player.m_21011_(InteractionHand.MAIN_HAND, false);
                return;
            }
            spear.performJab(player, stack);
        }
    }
}
