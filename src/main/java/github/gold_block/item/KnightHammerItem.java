package github.gold_block.item;

import github.gold_block.event.KnightHammerEvents;
import github.gold_block.util.Tooltips;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.Nullable;

import twilightforest.util.TwilightItemTier;

/**
 * Hammer variant of SwordItem on the KNIGHTMETAL tier. Its extra hit behaviour lives in
 * KnightHammerEvents.finishAttack.
 */
public class KnightHammerItem extends SwordItem {
    public KnightHammerItem(Item.Properties properties) {
        super(TwilightItemTier.KNIGHTMETAL, 6, -3.1f, properties);
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // finishAttack runs only on the server and when the attacker is a Player. Any other
        // attacker goes straight to the superclass.
        if (!attacker.m_9236_().m_5776_() && attacker instanceof Player player) {
            KnightHammerEvents.finishAttack(player, target);
        }
        // The superclass result is returned unchanged, so its handling still runs after
        // finishAttack.
        return super.m_7579_(stack, target, attacker);
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        // Sweeping Edge is blocked here and again in isBookEnchantable. Keep both checks in step, or
        // the enchantment can still be applied by the other route.
        return enchantment != Enchantments.f_44983_ && super.canApplyAtEnchantingTable(stack, enchantment);
    }

    @Override
    public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
        return !EnchantmentHelper.m_44831_(book).containsKey(Enchantments.f_44983_) && super.isBookEnchantable(stack, book);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // Super is not called, so the only tooltip lines are the ones Tooltips.append adds.
        Tooltips.append(this, tooltip);
    }
}
