/*
 * Client side: with a KnightSpearItem in the main hand, startAttack is cancelled. When f_91078_ is
 * at most zero and KnightSpearItem.isAttackReady allows it, the client sends the jab packet, calls
 * m_36334_ and m_21011_ on the local player, and plays the spear attack sound at the player's
 * position. continueAttack is cancelled while the button is held, so vanilla's held-button
 * handling is skipped for a spear.
 */
package github.gold_block.mixin;

import github.gold_block.item.KnightSpearItem;
import github.gold_block.network.ModNetwork;
import github.gold_block.registry.ModSounds;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Takes over the client left click whenever a KnightSpearItem is in the main hand.
 */
@Mixin(Minecraft.class)
public class MinecraftSpearAttackMixin {
    @Shadow
    protected int f_91078_;

    @Inject(method = "startAttack", at = @At("HEAD"), cancellable = true)
    private void twilightdusk$spearJab(CallbackInfoReturnable<Boolean> cir) {
        Minecraft minecraft = (Minecraft) (Object) this;
        LocalPlayer player = minecraft.f_91074_;
        // With no local player, vanilla startAttack runs unchanged.
        if (player == null) return;
        ItemStack stack = player.m_21205_();

        if (stack.m_41720_() instanceof KnightSpearItem) {
            // Cancelled before the readiness check, so a spear click never reaches vanilla
            // handling, even when no jab is sent.
            cir.cancel();

            if (this.f_91078_ <= 0 && KnightSpearItem.isAttackReady(player)) {
                // The packet is the shared INSTANCE, so no target or stack is sent with it.
                ModNetwork.CHANNEL.sendToServer(ModNetwork.SpearJabPacket.INSTANCE);
                player.m_36334_();
                player.m_21011_(InteractionHand.MAIN_HAND, false);
                player.m_9236_().m_6263_(player, player.m_20185_(), player.m_20186_(), player.m_20189_(), ModSounds.SPEAR_ATTACK.get(), SoundSource.PLAYERS, 1.0F, 1.0F);
            }
        }
    }

    @Inject(method = "continueAttack", at = @At("HEAD"), cancellable = true)
    private void twilightdusk$suppressSpearMining(boolean leftClickHeld, CallbackInfo ci) {
        // Button released: vanilla continueAttack runs as usual.
        if (!leftClickHeld) return;
        Minecraft minecraft = (Minecraft) (Object) this;
        LocalPlayer player = minecraft.f_91074_;
        if (player != null && player.m_21205_().m_41720_() instanceof KnightSpearItem) ci.cancel();
    }
}
