/*
 * An arrow entity that reports fixed armor and enchantment penetration fractions and gives back a
 * KNIGHT_ARROW item stack from m_7941_.
 */
package github.gold_block.entity;

import github.gold_block.registry.ModEntities;
import github.gold_block.registry.ModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class KnightArrow extends AbstractArrow {
    public KnightArrow(EntityType<? extends KnightArrow> entityType, Level level) {
        super(entityType, level);
    }

    public KnightArrow(Level level, LivingEntity shooter) {
        this(ModEntities.KNIGHT_ARROW.get(), shooter, level);
    }

    /**
     * Takes the entity type as a parameter so PhantomKnightArrow can reuse this class under its
     * own registered type.
     */
    protected KnightArrow(EntityType<? extends KnightArrow> entityType, LivingEntity shooter, Level level) {
        super(entityType, shooter, level);
    }

    /**
     * Overridable fraction; PhantomKnightArrow raises it from 0.40 to 0.50, and
     * enchantmentPenetration from 0.10 to 0.15.
     */
    public double armorPenetration() {
        return 0.40D;
    }

    public double enchantmentPenetration() {
        return 0.10D;
    }

    @Override
    protected ItemStack m_7941_() {
        return new ItemStack(ModItems.KNIGHT_ARROW.get());
    }
}
