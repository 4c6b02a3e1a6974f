// Stand-in for Twilight Forest's TwilightItemTier: the tiers twilight_dusk's tools use.
package twilightforest.util;

import java.util.function.Supplier;

import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

import twilightforest.init.TFItems;

public enum TwilightItemTier implements Tier {
    KNIGHTMETAL(3, 512, 8.0F, 3.0F, 8, () -> Ingredient.m_43929_(TFItems.KNIGHTMETAL_INGOT.get())),
    FIERY(4, 1024, 9.0F, 4.0F, 10, () -> Ingredient.m_43929_(TFItems.FIERY_INGOT.get()));
    private final int level, uses;
    private final float speed, damage;
    private final int enchantmentValue;
    private final Supplier<Ingredient> repair;

    TwilightItemTier(int level, int uses, float speed, float damage, int enchantmentValue, Supplier<Ingredient> repair) {
        this.level = level;
        this.uses = uses;
        this.speed = speed;
        this.damage = damage;
        this.enchantmentValue = enchantmentValue;
        this.repair = repair;
    }

    @Override
    public int m_6609_() { return uses; }

    @Override
    public float m_6624_() { return speed; }

    @Override
    public float m_6631_() { return damage; }

    @Override
    public int m_6604_() { return level; }

    @Override
    public int m_6601_() { return enchantmentValue; }

    @Override
    public Ingredient m_6282_() { return repair.get(); }
}
