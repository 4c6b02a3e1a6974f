/*
 * Makes every entity swept by a fiery scythe take exactly the damage that the main target took.
 * Static fields hold the state of one swing. beginAttack sets the attacker and target and clears
 * the amount. The hurt handler records the amount from the main hit and copies it onto each later
 * victim. endAttack clears everything. The state is a single shared set, not kept per player, so
 * it relies on one attack ending before the next begins.
 */
package github.gold_block.event;

import github.gold_block.item.FieryTool;
import github.gold_block.registry.ModItems;
import github.gold_block.util.EventGuard;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * A fiery scythe's sweep hits as hard as its main hit. PlayerScytheSweepMixin brackets each
 * Player.attack with beginAttack and endAttack, so the handler knows which hurt events belong to
 * one swing.
 */
@Mod.EventBusSubscriber(modid = "twilight_dusk")
public final class ScytheSweepEvents {
    private static Player attacker;
    private static Entity mainTarget;
    /**
     * NaN until the main target's hit of this attack lands. The sweep runs after that hit.
     */
    private static float mainAmount = Float.NaN;

    private ScytheSweepEvents() {
    }

    public static void beginAttack(Player player, Entity target) {
        attacker = player;
        mainTarget = target;
        mainAmount = Float.NaN;
    }

    public static void endAttack() {
        attacker = null;
        mainTarget = null;
        mainAmount = Float.NaN;
    }

    /**
     * LOWEST priority, so the main hit is remembered as finally dealt and each swept entity ends
     * with that same amount.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onLivingHurt(LivingHurtEvent event) {
        EventGuard.run(() -> {
            // Ignores hurt events when no swing is open, when the damage comes from a different
            // entity, or when the attacker's main hand holds anything other than the fiery scythe.
            if (attacker == null || event.getSource().m_7639_() != attacker
                    || !attacker.m_21205_().m_150930_(ModItems.FIERY_SCYTHE.get())) return;
            LivingEntity victim = event.getEntity();
            if (victim == mainTarget) {
                mainAmount = event.getAmount();
                return;
            }
            // Victims hurt before the main hit lands, or in a swing where it never lands, keep
            // their own damage.
            if (Float.isNaN(mainAmount)) return;
            event.setAmount(mainAmount);
            FieryTool.flameParticles(victim);
        });
    }
}
