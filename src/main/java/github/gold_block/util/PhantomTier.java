/*
 * Describes the phantom gear's tool tier through fixed values. It reports 1024 uses and level 4,
 * against the 512 uses and level 3 the comment below gives for knightmetal. The repair ingredient
 * is read from the item registry each time it is asked for.
 */
package github.gold_block.util;

import github.gold_block.registry.ModItems;

import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * The phantom gear's tier, one step above Twilight Forest's knightmetal (level 3, 512 uses),
 * repaired with phantom ingots.
 */
public enum PhantomTier implements Tier {
    PHANTOM;

    @Override
    public int m_6609_() {
        // 1024 is twice knightmetal's 512.
        return 1024;
    }

    @Override
    public float m_6624_() {
        return 9.0F;
    }

    @Override
    public float m_6631_() {
        return 4.0F;
    }

    @Override
    public int m_6604_() {
        return 4;
    }

    @Override
    public int m_6601_() {
        return 12;
    }

    @Override
    public Ingredient m_6282_() {
        return Ingredient.m_43929_(ModItems.PHANTOM_INGOT.get());
    }
}
