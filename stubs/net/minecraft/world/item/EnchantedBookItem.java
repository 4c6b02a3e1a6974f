// Stand-in for Minecraft's EnchantedBookItem: enchantments are stored, not applied.
package net.minecraft.world.item;

import net.minecraft.world.item.enchantment.*;

public class EnchantedBookItem extends Item {
    public EnchantedBookItem(Properties properties) { super(properties); }
    /**
     * Always appends here, while Minecraft merges a repeated enchantment and keeps the higher
     * level.
     */
    public static void m_41153_(ItemStack book, EnchantmentInstance instance) { EnchantmentHelper.add(book, instance.f_44947_, instance.f_44948_); }
}
