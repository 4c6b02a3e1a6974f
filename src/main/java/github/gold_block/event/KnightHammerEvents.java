/*
 * Tracks one knight hammer swing across three events and one public call. onAttack keeps the
 * swing's charge, and onCriticalHit turns it into an Attack record for the target and the current
 * m_46467_() value. onLivingHurt adds a one-time height bonus to the hit, and finishAttack, called
 * with the player and target, damages and dazes nearby living entities after a critical. Both weak
 * maps are keyed by player, and an Attack only applies to the same target within the same tick it
 * was recorded.
 */
package github.gold_block.event;

import github.gold_block.registry.ModEffects;
import github.gold_block.registry.ModItems;
import github.gold_block.util.DerivedDamageSource;
import github.gold_block.util.EventGuard;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Hammer attacks deal bonus damage from fall height, and critical hits daze nearby enemies.
 */

@Mod.EventBusSubscriber(modid = "twilight_dusk")
public final class KnightHammerEvents {

    private static final double RADIUS = 2.5D;
    private static final double HALF_HEIGHT = 0.5D;
    private static final int STUN_DURATION = 40;

    /**
     * Per-player record of the latest swing; cleared on every server-side critical-hit check and
     * removed by finishAttack.
     */
    private static final Map<Player, Attack> ATTACKS = new WeakHashMap<>();
    /**
     * The swing's charge, kept from AttackEntityEvent because Player.attack resets it before it
     * posts CriticalHitEvent.
     */
    private static final Map<Player, Float> CHARGES = new WeakHashMap<>();

    private KnightHammerEvents() {
    }

    /**
     * LOWEST priority keeps the charge only of a swing that no other listener canceled.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onAttack(AttackEntityEvent event) {
        Player player = event.getEntity();
        // A charge is stored only while the main hand holds the knight hammer.
        if (player.m_21205_().m_150930_(ModItems.KNIGHT_HAMMER.get())) CHARGES.put(player, player.m_36403_(0.5F));
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onCriticalHit(CriticalHitEvent event) {
        EventGuard.run(() -> {
            Player player = event.getEntity();
            if (player.m_9236_().m_5776_()) return;
            // Both maps are cleared for this player before any early return, so a charge or record
            // from an earlier swing never carries over.
            ATTACKS.remove(player);
            Float charge = CHARGES.remove(player);

            // No kept charge means onAttack did not see this swing with the hammer, so no record
            // is made.
            if (charge == null || !player.m_21205_().m_150930_(ModItems.KNIGHT_HAMMER.get())) return;
            // ALLOW forces a critical, DENY rules it out, and DEFAULT falls back to the game's own
            // critical check.
            boolean critical = event.getResult() == Event.Result.ALLOW
                    || event.getResult() == Event.Result.DEFAULT && event.isVanillaCritical();
            // The multiplier is 0.2 + 0.8 × charge², with the charge onAttack kept, so full charge
            // gives 1.0 and half charge gives 0.4. A critical hit scales it by the damage modifier.
            // The height bonus is fall distance minus 3, clamped to 0..6, so a 5-block fall gives 2.
            ATTACKS.put(player, new Attack(event.getTarget(), player.m_9236_().m_46467_(),
                    Mth.m_14036_(player.f_19789_ - 3F, 0F, 6F), critical,
                    (0.2F + charge * charge * 0.8F) * (critical ? event.getDamageModifier() : 1F)));
        });
    }

    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void onLivingHurt(LivingHurtEvent event) {
        EventGuard.run(() -> {
            DamageSource source = event.getSource();
            // Derived sources are skipped, so finishAttack's area damage never gets the bonus;
            // only the DamageTypes.f_268464_ type counts.
            if (event.getEntity().m_9236_().m_5776_() || source instanceof DerivedDamageSource
                    || !source.m_276093_(DamageTypes.f_268464_)) return;
            if (!(source.m_7640_() instanceof Player player) || !player.m_21205_().m_150930_(ModItems.KNIGHT_HAMMER.get())) return;

            Attack attack = ATTACKS.get(player);
            // bonusApplied limits the bonus to one hurt event per record; heightBonus 2 with
            // multiplier 1.0 adds 2 damage, and with multiplier 0.4 adds 0.8.
            if (attack == null || !attack.matches(player, event.getEntity()) || attack.bonusApplied) return;
            attack.bonusApplied = true;
            event.setAmount(event.getAmount() + attack.heightBonus * attack.multiplier);
        });
    }

    public static void finishAttack(Player player, LivingEntity target) {
        Attack attack = ATTACKS.remove(player);
        // Runs only for a non-critical-free swing whose record matches the same target and tick;
        // the record is removed either way.
        if (attack == null || !attack.matches(player, target) || !attack.critical) return;

        // Area damage is 2 plus half the height bonus, so a 5-block fall (bonus 2) deals 3 to each
        // victim.
        float damage = 2F + attack.heightBonus * 0.5F;
        Vec3 origin = player.m_20182_();
        // The box is 5 wide and 1 tall around the player; the loop narrows it to a horizontal
        // circle of RADIUS.
        AABB bounds = new AABB(origin.f_82479_ - RADIUS, origin.f_82480_ - HALF_HEIGHT, origin.f_82481_ - RADIUS,
                origin.f_82479_ + RADIUS, origin.f_82480_ + HALF_HEIGHT, origin.f_82481_ + RADIUS);
        DamageSource source = new DerivedDamageSource(player.m_269291_().m_269075_(player));

        for (LivingEntity victim : player.m_9236_().m_45976_(LivingEntity.class, bounds)) {
            // The player, entities for which m_6084_() is false, and those m_7307_ accepts for the
            // player are skipped.
            if (victim == player || !victim.m_6084_() || player.m_7307_(victim)) continue;
            double dx = victim.m_20185_() - origin.f_82479_;
            double dz = victim.m_20189_() - origin.f_82481_;
            if (dx * dx + dz * dz > RADIUS * RADIUS) continue;
            int invulnerableTime = victim.f_19802_;
            // Only the main target has f_19802_ cleared; the finally block raises it back to the
            // saved value if it ended lower, even when m_6469_ throws.
            if (victim == target) victim.f_19802_ = 0;
            try {
                // Dizziness for STUN_DURATION is applied only when m_6469_ returns true.
                if (victim.m_6469_(source, damage))
                    victim.m_147207_(new MobEffectInstance(ModEffects.DIZZINESS.get(), STUN_DURATION), player);
            } finally {
                if (victim == target && victim.f_19802_ < invulnerableTime) victim.f_19802_ = invulnerableTime;
            }
        }
    }

    /**
     * Snapshot of one swing; every field but bonusApplied is fixed when onCriticalHit builds it.
     */
    private static final class Attack {
        private final Entity target;
        private final long tick;
        private final float heightBonus;
        private final boolean critical;
        private final float multiplier;
        private boolean bonusApplied;

        private Attack(Entity target, long tick, float heightBonus, boolean critical, float multiplier) {
            this.target = target;
            this.tick = tick;
            this.heightBonus = heightBonus;
            this.critical = critical;
            this.multiplier = multiplier;
        }

        /**
         * Requires the same target entity and the same m_46467_() value as stored in tick, so a
         * later tick is ignored.
         */
        private boolean matches(Player player, Entity victim) {
            return target == victim && tick == player.m_9236_().m_46467_();
        }
    }
}
