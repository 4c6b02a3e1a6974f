/*
 * Lets an anvil repair the frosty pick with ice, packed ice or blue ice, each item restoring a
 * fixed amount of durability. It also sets the number of items consumed and the level cost to
 * match. Any other right-hand item gets 0 from repairPerItem and leaves the anvil event untouched.
 */
package github.gold_block.event;

import github.gold_block.registry.ModItems;

import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "twilight_dusk")
public final class FrostyPickRepairEvents {

    private static final int ICE_REPAIR = 10;
    private static final int PACKED_ICE_REPAIR = 95;
    private static final int BLUE_ICE_REPAIR = 950;
    private static final int MAX_COST = 39;

    @SubscribeEvent
    public static void onAnvilUpdate(AnvilUpdateEvent event) {
        ItemStack left = event.getLeft();
        ItemStack right = event.getRight();

        if (left.m_41619_() || right.m_41619_() || !left.m_150930_(ModItems.FROSTY_PICK.get())) return;

        int damage = left.m_41773_();
        int per = repairPerItem(right);
        if (damage <= 0 || per <= 0) return;

        // The count used is capped by the stack size on the right, so a small stack repairs only
        // part of the damage.
        int used = Math.min(right.m_41613_(), Mth.m_14167_(damage / (float) per));
        ItemStack output = left.m_41777_();
        // The damage subtracted is clamped to the current damage, so the result never drops below
        // zero: damage 20 with two ice (10 each) ends at 0.
        output.m_41721_(damage - Math.min(damage, used * per));
        if (event.getName() != null && !event.getName().isEmpty()) {
            output.m_41714_(Component.m_237113_(event.getName()));
        }

        event.setOutput(output);
        event.setMaterialCost(used);
        // Level cost equals the items used, held between 1 and MAX_COST, so 50 items still cost
        // 39.
        event.setCost(Math.max(1, Math.min(used, MAX_COST)));
    }

    private static int repairPerItem(ItemStack stack) {
        if (stack.m_150930_(Items.f_41980_)) return ICE_REPAIR;
        if (stack.m_150930_(Items.f_42201_)) return PACKED_ICE_REPAIR;
        if (stack.m_150930_(Items.f_42363_)) return BLUE_ICE_REPAIR;
        return 0;
    }
}
