/*
 * Adds a second, magic-sourced hit when a knight spear attack hurts a target whose m_21230_() is
 * above zero. It also cancels knockback while KnightSpearItem reports that it is suppressing it.
 * spearAttacker narrows a hurt event to a non-derived hit of one of three DamageTypes, dealt by
 * another living entity holding a spear. The extra hit uses a DerivedDamageSource, which that
 * filter rejects, so it cannot trigger itself.
 */
package github.gold_block.event;

import github.gold_block.item.KnightSpearItem;
import github.gold_block.util.DerivedDamageSource;
import github.gold_block.util.EventGuard;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Adds a magic hit on top of spear melee against armored targets, and keeps the game's knockback
 * off a spear's stab.
 */
@Mod.EventBusSubscriber(modid = "twilight_dusk")
public final class KnightSpearEvents {

    private KnightSpearEvents() {
    }

    @SubscribeEvent(priority = EventPriority.LOW)
    public static void onArmoredTarget(LivingHurtEvent event) {
        EventGuard.run(() -> {
            LivingEntity attacker = spearAttacker(event);
            LivingEntity victim = event.getEntity();
            // A null attacker, or a victim whose m_21230_() is zero or below, gets no extra hit.
            if (attacker == null || victim.m_21230_() <= 0) return;

            // The cast holds because spearAttacker only returns attackers whose main-hand item is
            // a KnightSpearItem.
            KnightSpearItem spear = (KnightSpearItem) attacker.m_21205_().m_41720_();
            DamageSource magic = new DerivedDamageSource(attacker.m_269291_().m_269104_(attacker, attacker));
            // f_19802_ is zeroed for the extra hit; the finally block restores the saved value if
            // the hit left it lower, even when m_6469_ throws.
            int invulnerableTime = victim.f_19802_;
            victim.f_19802_ = 0;
            try {
                victim.m_6469_(magic, spear.getArmoredMagicDamage());
            } finally {
                if (victim.f_19802_ < invulnerableTime) victim.f_19802_ = invulnerableTime;
            }
        });
    }

    /**
     * stab pushes the target itself, so the hurt's own knockback is dropped while it runs.
     */
    @SubscribeEvent
    public static void onKnockBack(LivingKnockBackEvent event) {
        if (KnightSpearItem.isSuppressingKnockback()) event.setCanceled(true);
    }

    private static LivingEntity spearAttacker(LivingHurtEvent event) {
        DamageSource source = event.getSource();
        // Returns null for a zero or negative amount, a derived source, any other damage type, a
        // non-living or self attacker, or a non-spear item.
        if (event.getEntity().m_9236_().m_5776_() || event.getAmount() <= 0F
                || source instanceof DerivedDamageSource
                || !(source.m_276093_(DamageTypes.f_268464_) || source.m_276093_(DamageTypes.f_268566_)
                || source.m_276093_(DamageTypes.f_268511_))
                || !(source.m_7640_() instanceof LivingEntity attacker)
                || attacker == event.getEntity()
                || !(attacker.m_21205_().m_41720_() instanceof KnightSpearItem)) return null;
        return attacker;
    }
}
