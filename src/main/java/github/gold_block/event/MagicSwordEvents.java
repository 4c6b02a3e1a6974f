/*
 * Adjusts hurt events for magic sword holders in two steps. First, a victim holding the sword
 * takes 20% less from sources tagged ModTags.MAGIC. Then a non-derived hit of one of three
 * DamageTypes, from another living attacker holding the sword, loses a quarter of its amount,
 * which is dealt back as a separate magic hit. The reduction runs first, so when both apply the
 * converted share comes from the already reduced amount.
 */
package github.gold_block.event;

import github.gold_block.registry.ModItems;
import github.gold_block.registry.ModTags;
import github.gold_block.util.DerivedDamageSource;
import github.gold_block.util.EventGuard;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Magic sword holders take less magic damage, and part of their melee damage is dealt as magic damage.
 */

@Mod.EventBusSubscriber(modid = "twilight_dusk")
public final class MagicSwordEvents {

    private static final float MAGIC_CONVERSION_RATIO = 0.25F;
    private static final float MAGIC_DAMAGE_REDUCTION = 0.20F;

    private MagicSwordEvents() {
    }

    @SubscribeEvent(priority = EventPriority.LOW)
    public static void onLivingHurt(LivingHurtEvent event) {
        EventGuard.run(() -> {
            LivingEntity victim = event.getEntity();
            if (victim.m_9236_().m_5776_()) return;

            DamageSource source = event.getSource();
            if (source.m_269533_(ModTags.MAGIC) && victim.m_21205_().m_150930_(ModItems.MAGIC_SWORD.get())) {
                event.setAmount(event.getAmount() * (1F - MAGIC_DAMAGE_REDUCTION));
            }

            if (source instanceof DerivedDamageSource || !(source.m_276093_(DamageTypes.f_268464_)
                    || source.m_276093_(DamageTypes.f_268566_) || source.m_276093_(DamageTypes.f_268511_))) return;
            if (!(source.m_7640_() instanceof LivingEntity attacker)
                    || attacker == victim
                    || !attacker.m_21205_().m_150930_(ModItems.MAGIC_SWORD.get())) return;

            // A 12-damage hit keeps 9 and sends 3 as magic; a zero amount converts nothing and
            // returns.
            float converted = event.getAmount() * MAGIC_CONVERSION_RATIO;
            if (converted <= 0F) return;
            event.setAmount(event.getAmount() - converted);
            // The DerivedDamageSource wrapper makes the conversion step skip this magic hit when
            // it re-enters the handler, so it is not split again.
            DamageSource magic = new DerivedDamageSource(attacker.m_269291_().m_269104_(attacker, attacker));
            // f_19802_ is zeroed for the magic hit and, in finally, restored to its saved value if
            // it ended lower.
            int invulnerableTime = victim.f_19802_;
            victim.f_19802_ = 0;
            try {
                victim.m_6469_(magic, converted);
            } finally {
                if (victim.f_19802_ < invulnerableTime) victim.f_19802_ = invulnerableTime;
            }
        });
    }
}
