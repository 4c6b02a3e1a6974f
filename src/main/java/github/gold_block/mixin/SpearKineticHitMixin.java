/*
 * Intercepts the byte entity event KnightSpearItem.KINETIC_HIT_EVENT on players. The event is
 * consumed for every player, but only a LocalPlayer plays SPEAR_HIT at its position and starts
 * SpearAnimations.onKineticHit. Two per-entity fields debounce repeats by game time.
 */
package github.gold_block.mixin;

import github.gold_block.client.SpearAnimations;
import github.gold_block.item.KnightSpearItem;
import github.gold_block.registry.ModSounds;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Entity event 100 on a player signals a spear kinetic hit; the local player plays the hit sound and animation.
@Mixin(Entity.class)
public class SpearKineticHitMixin {
    /**
     * Game time of the last accepted hit; read only once the flag below is true.
     */
    @Unique
    private long twilightdusk$lastKineticHit;
    /**
     * Stays false until the first accepted hit, so a first event at, say, game time 5 is not
     * dropped for being within 10 ticks of the default 0.
     */
    @Unique
    private boolean twilightdusk$hasKineticHit;

    @Inject(method = "handleEntityEvent", at = @At("HEAD"), cancellable = true)
    private void twilightdusk$kineticHit(byte eventId, CallbackInfo ci) {
        if (eventId != KnightSpearItem.KINETIC_HIT_EVENT || !((Object) this instanceof Player player)) {
            return;
        }
        // Cancelled before the local-player check, so copies of this event on other players also
        // skip vanilla handling.
        ci.cancel();
        if (!(player instanceof LocalPlayer local)) {
            return;
        }
        long gameTime = player.m_9236_().m_46467_();
        // The window is inclusive: after a hit at tick 100, events through tick 110 are dropped
        // and tick 111 is accepted.
        if (twilightdusk$hasKineticHit && gameTime - twilightdusk$lastKineticHit <= 10) {
            return; // ignore repeated kinetic hits within 10 ticks of the last one
        }
        twilightdusk$hasKineticHit = true;
        twilightdusk$lastKineticHit = gameTime;
        player.m_9236_().m_7785_(player.m_20185_(), player.m_20186_(), player.m_20189_(),
                ModSounds.SPEAR_HIT.get(), SoundSource.PLAYERS, 1.0F, 1.0F, false);
        SpearAnimations.onKineticHit(local);
    }
}
