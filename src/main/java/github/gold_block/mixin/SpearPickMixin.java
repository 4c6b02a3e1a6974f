package github.gold_block.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import github.gold_block.item.KnightSpearItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Both injections use require = 0, so the game still loads if their target is not found, and the
 * reach changes are simply skipped.
 */
@Mixin(GameRenderer.class)
public abstract class SpearPickMixin {
    @Shadow
    private Minecraft f_109059_;

    // Extends the entity reach used by GameRenderer.pick while a knight spear is in the main hand.
    @WrapOperation(
            method = "pick",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/client/player/LocalPlayer;getEntityReach()D"),
            require = 0)
    private double twilightdusk$spearEntityReach(LocalPlayer player, Operation<Double> original) {
        // The wrapped call still runs; its result is kept only when no spear is held.
        double reach = original.call(player);
        return player.m_21205_().m_41720_() instanceof KnightSpearItem ? KnightSpearItem.maxReach(player) : reach;
    }

    // Drops the crosshair entity when it is closer than the spear's minimum reach.
    @Inject(method = "pick", at = @At("RETURN"), require = 0)
    private void twilightdusk$enforceSpearMinReach(CallbackInfo ci) {
        // This runs after pick has set the crosshair entity, so clearing it drops the target found
        // by this pick.
        LocalPlayer player = f_109059_.f_91074_;
        Entity entity = f_109059_.f_91076_;
        if (entity == null || player == null) {
            return;
        }
        if (!(player.m_21205_().m_41720_() instanceof KnightSpearItem)) {
            return;
        }
        double min = KnightSpearItem.minReach(player);
        // Squared distances avoid a square root. With a minimum reach of 2, anything under 4
        // squared blocks is dropped.
        if (player.m_20280_(entity) < min * min) {
            f_109059_.f_91076_ = null;
        }
    }
}
