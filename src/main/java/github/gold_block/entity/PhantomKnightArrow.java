/*
 * A knight arrow with higher penetration fractions that starts at piercing level 2 and adds 2 to
 * any positive piercing level set afterwards, except while m_7378_ is reading saved data.
 */
package github.gold_block.entity;

import github.gold_block.registry.ModEntities;
import github.gold_block.registry.ModItems;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class PhantomKnightArrow extends KnightArrow {
    private boolean restoringPierceLevel;

    public PhantomKnightArrow(EntityType<? extends PhantomKnightArrow> entityType, Level level) {
        super(entityType, level);
        // Calls the superclass setter directly to skip the +2 override, so the base level is 2
        // rather than 4.
        super.m_36767_((byte) 2);
    }

    public PhantomKnightArrow(Level level, LivingEntity shooter) {
        super(ModEntities.PHANTOM_KNIGHT_ARROW.get(), shooter, level);
        super.m_36767_((byte) 2);
    }

    @Override
    public double armorPenetration() {
        return 0.50D;
    }

    @Override
    public double enchantmentPenetration() {
        return 0.15D;
    }

    /**
     * Worked: 1 becomes 3, 126 is capped at 127, and 0 or a negative value passes through
     * unchanged; the sum is done in int so it cannot wrap before the cap.
     */
    @Override
    public void m_36767_(byte piercing) {
        // 非读档时，正的穿透等级额外 +2（上限 127）。
        int amount = (this.restoringPierceLevel || piercing <= 0)
                ? piercing
                : Math.min(Byte.MAX_VALUE, piercing + 2);
        super.m_36767_((byte) amount);
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        // The flag makes any piercing level set during super.m_7378_ pass through as stored, so a
        // saved 5 reloads as 5 and not 7.
        this.restoringPierceLevel = true;
        try {
            super.m_7378_(compound);
        } finally {
            this.restoringPierceLevel = false;
        }
    }

    @Override
    protected ItemStack m_7941_() {
        return new ItemStack(ModItems.PHANTOM_KNIGHT_ARROW.get());
    }
}
