// Stand-in for Minecraft's Enchantment: which items take it, and its top level.
package net.minecraft.world.item.enchantment;

import java.util.function.Predicate;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;

public class Enchantment {
    private final Predicate<Item> category;
    private final int maxLevel;
    ResourceLocation id;
    public Enchantment(Predicate<Item> category, int maxLevel) { this.category = category; this.maxLevel = maxLevel; }
    public boolean m_6081_(ItemStack stack) { return category.test(stack.m_41720_()); }
    public boolean canApplyAtEnchantingTable(ItemStack stack) { return m_6081_(stack); }
    public ResourceLocation id() { return id; }

    @Override
    public String toString() { return String.valueOf(id); }
}
