package github.gold_block.util;

import github.gold_block.registry.ModItems;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;

import twilightforest.entity.boss.Lich;

public final class LichEquipment {
    private LichEquipment() {
    }

    /**
     * All five conditions must hold: the level is not client side, the lich is not a shadow clone,
     * it is in phase 3, the slot is main hand and the item is a golden sword.
     */
    public static boolean shouldReplace(Lich lich, EquipmentSlot slot, ItemStack stack) {
        return !lich.m_9236_().f_46443_
                && !lich.isShadowClone()
                && lich.getPhase() == 3
                && slot == EquipmentSlot.MAINHAND
                && stack.m_150930_(Items.f_42430_);
    }

    /**
     * Builds a new stack on each call, with both enchantments at level 2.
     */
    public static ItemStack createSword() {
        ItemStack sword = new ItemStack(ModItems.MAGIC_SWORD.get());
        sword.m_41663_(Enchantments.f_44978_, 2);
        sword.m_41663_(Enchantments.f_44986_, 2);
        return sword;
    }

    /**
     * Once the main hand holds the sword, shouldReplace fails, so later calls change nothing.
     */
    public static void restore(Lich lich) {
        if (shouldReplace(lich, EquipmentSlot.MAINHAND, lich.m_21205_())) {
            lich.m_8061_(EquipmentSlot.MAINHAND, createSword());
            lich.m_21409_(EquipmentSlot.MAINHAND, 0.0F);
        }
    }
}
