// Stand-in for Forge's IForgeItem: the Forge item hooks twilight_dusk overrides, with their plain defaults.
package net.minecraftforge.common.extensions;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.state.BlockState;

/**
 * isCorrectToolForDrops ignores the item, unlike Forge's, which asks it.
 */
public interface IForgeItem {
    default boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) { return enchantment.canApplyAtEnchantingTable(stack); }
    default boolean isBookEnchantable(ItemStack stack, ItemStack book) { return true; }
    default boolean isCorrectToolForDrops(ItemStack stack, BlockState state) { return !state.m_60834_(); }
}
