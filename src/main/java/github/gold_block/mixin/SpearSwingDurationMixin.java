package github.gold_block.mixin;

import github.gold_block.item.KnightSpearItem;

import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public class SpearSwingDurationMixin {
    // A knight spear in the main hand uses its own stab duration as the swing duration.
    @Inject(method = "getCurrentSwingDuration", at = @At("HEAD"), cancellable = true)
    private void twilightdusk$spearSwingDuration(CallbackInfoReturnable<Integer> cir) {
        LivingEntity self = (LivingEntity) (Object) this;
        // Only the main-hand item is checked, so a spear held only in the other hand keeps the
        // vanilla duration.
        if (self.m_21205_().m_41720_() instanceof KnightSpearItem spear) {
            cir.setReturnValue(spear.getStabDurationTicks());
        }
    }
}
