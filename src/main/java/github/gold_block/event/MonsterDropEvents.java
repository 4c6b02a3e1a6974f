/*
 * Gives a dying CarminiteGolem a chance to drop rusted iron sheets. drop rolls a float against a
 * chance of 10% plus 3% per level that looting reports for the killing entity. If the roll passes,
 * it spawns a stack whose count Mth.m_216271_ picks from min and max.
 */
package github.gold_block.event;

import github.gold_block.registry.ModItems;
import github.gold_block.util.EventGuard;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import twilightforest.entity.monster.CarminiteGolem;

@Mod.EventBusSubscriber(modid = "twilight_dusk")
public class MonsterDropEvents {

    private static final float BASE_CHANCE = 0.10F;
    private static final float LOOTING_CHANCE = 0.03F;

    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        EventGuard.run(() -> {
            LivingEntity victim = event.getEntity();
            if (victim.m_9236_().m_5776_()) return;

            if (victim instanceof CarminiteGolem) {
                drop(victim, event, ModItems.RUSTED_IRON_SHEET.get(), 1, 3);
            }
        });
    }

    private static void drop(LivingEntity victim, LivingDeathEvent event, Item item, int min, int max) {
        RandomSource random = victim.m_217043_();
        // A looting value of 3 gives 0.10 + 3 × 0.03 = 0.19; rolls of 0.19 or more drop nothing.
        if (random.m_188501_() >= BASE_CHANCE + looting(event) * LOOTING_CHANCE) return;
        victim.m_19983_(new ItemStack(item, Mth.m_216271_(random, min, max)));
    }

    private static int looting(LivingDeathEvent event) {
        // A killer that is not a LivingEntity, including none at all, counts as level 0.
        return event.getSource().m_7639_() instanceof LivingEntity killer
                ? EnchantmentHelper.m_44930_(killer)
                : 0;
    }
}
