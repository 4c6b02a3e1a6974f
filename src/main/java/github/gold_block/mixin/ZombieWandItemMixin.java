/*
 * Hooks Twilight Forest's ZombieWandItem.use on the server for stacks AbaiQueenNames marks as Abai
 * scepters. It picks along the player's view with distance 4.5 and spawns a LoyalAbai at the hit
 * point if the level check on its box passes. It then configures the Abai, gives it a 1200-tick
 * effect at amplifier 1, calls m_220157_ with 1 on the stack and plays the loyal zombie summon
 * sound. Other outcomes return early without spawning.
 */
package github.gold_block.mixin;

import github.gold_block.entity.LoyalAbai;
import github.gold_block.registry.ModEntities;
import github.gold_block.util.AbaiQueenNames;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import twilightforest.init.TFSounds;
import twilightforest.item.ZombieWandItem;

@Mixin(ZombieWandItem.class)
public class ZombieWandItemMixin {
    // An Abai scepter summons a loyal Abai at the targeted block instead of a loyal zombie.
    @Inject(method = "use", at = @At("HEAD"), cancellable = true)
    private void twilightDusk$summonLoyalAbai(Level level, Player player, InteractionHand hand, CallbackInfoReturnable<InteractionResultHolder<ItemStack>> cir) {
        ItemStack stack = player.m_21120_(hand);
        // Other stacks, and the client side, fall through to the original wand behaviour.
        if (!AbaiQueenNames.isAbaiScepter(stack) || level.m_5776_()) {
            return;
        }
        // Once m_41773_() has reached m_41776_(), the scepter ends here without spawning.
        if (stack.m_41773_() >= stack.m_41776_()) {
            cir.setReturnValue(InteractionResultHolder.m_19100_(stack));
            return;
        }
        BlockHitResult result = (BlockHitResult) player.m_19907_(4.5, 0.0F, false);
        // A miss still sets a result, so the vanilla zombie summon never runs for a scepter.
        if (result.m_6662_() == HitResult.Type.MISS) {
            cir.setReturnValue(InteractionResultHolder.m_19092_(stack, false));
            return;
        }
        LoyalAbai abai = ModEntities.LOYAL_ABAI.get().m_20615_(level);
        // A null entity returns without a result, which lets the original use method run.
        if (abai == null) {
            return;
        }
        abai.m_20219_(result.m_82450_());
        // When this check fails, nothing is added and the stack is left untouched.
        if (!level.m_45756_(abai, abai.m_20191_())) {
            cir.setReturnValue(InteractionResultHolder.m_19098_(stack));
            return;
        }
        // All setup happens before m_7967_, so the Abai enters the level already tied to the
        // player and carrying its effect.
        abai.m_21373_();
        abai.m_7105_(true);
        abai.m_21816_(player.m_20148_());
        abai.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 1200, 1));
        level.m_7967_(abai);
        level.m_142346_(player, GameEvent.f_157810_, result.m_82425_());
        stack.m_220157_(1, level.m_213780_(), null);
        abai.m_5496_(TFSounds.LOYAL_ZOMBIE_SUMMON.get(), 1.0F, abai.m_6100_());
        cir.setReturnValue(InteractionResultHolder.m_19092_(stack, false));
    }
}
