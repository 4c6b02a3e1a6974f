/*
 * Applies two independent multipliers to one hurt event at HIGH priority, so both can stack. For
 * example, 10 damage that is both parried and sprint-boosted becomes 10 × 0.9 × 1.1 = 9.9. The
 * parry depends only on what the victim holds, and the bonus depends only on the attacking
 * player's state and item.
 */
package github.gold_block.event;

import github.gold_block.registry.ModItems;
import github.gold_block.util.EventGuard;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Gives the naga curved sword a small parry chance for its holder and a damage bonus for sprinting players.
 */
@Mod.EventBusSubscriber(modid = "twilight_dusk")
public class NagaCurvedSwordEvents {

    private static final float PARRY_CHANCE = 0.10F;
    private static final float PARRY_REDUCTION = 0.10F;
    private static final float SPRINT_BONUS = 0.10F;

    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void onLivingHurt(LivingHurtEvent event) {
        EventGuard.run(() -> {
            LivingEntity target = event.getEntity();
            if (target.m_9236_().m_5776_()) return;

            // The parry rolls the victim's random source on every hurt; a float below 0.10
            // triggers it.
            if (target.m_21205_().m_150930_(ModItems.NAGA_CURVED_SWORD.get())
                    && target.m_217043_().m_188501_() < PARRY_CHANCE) {
                event.setAmount(event.getAmount() * (1F - PARRY_REDUCTION));
            }

            // Only a Player attacker for whom m_20142_() is true and whose main hand holds the
            // sword gets the 10% bonus.
            if (event.getSource().m_7640_() instanceof Player attacker && attacker.m_20142_()
                    && attacker.m_21205_().m_150930_(ModItems.NAGA_CURVED_SWORD.get())) {
                event.setAmount(event.getAmount() * (1F + SPRINT_BONUS));
            }
        });
    }
}
