/*
 * A mix-in interface for items. Implementing it makes both the enchanting-table check and the book
 * check reject the one excluded enchantment, and otherwise defer to Forge's default answer.
 */
package github.gold_block.item;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.common.extensions.IForgeItem;

/**
 * Phantom gear refuses Sweeping Edge. The phantom spear's attack is a jab along one line and never
 * sweeps, so the enchantment would do nothing, as KnightHammerItem refuses it for the hammer. The
 * table and books are checked alike, so neither route lets it on.
 */
public interface PhantomEnchantRestriction extends IForgeItem {
    @Override
    default boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        // The excluded enchantment is rejected before the default rule is asked.
        return enchantment != Enchantments.f_44983_ && IForgeItem.super.canApplyAtEnchantingTable(stack, enchantment);
    }

    @Override
    default boolean isBookEnchantable(ItemStack stack, ItemStack book) {
        // A book that holds it is refused even if every other enchantment on the book would be
        // allowed.
        return !EnchantmentHelper.m_44831_(book).containsKey(Enchantments.f_44983_) && IForgeItem.super.isBookEnchantable(stack, book);
    }
}
