/*
 * A vanilla tadpole whose only change is the bucket it goes into, so scooping it yields this mod's
 * bucket instead of the vanilla one.
 */
package github.gold_block.entity;

import github.gold_block.registry.ModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.frog.Tadpole;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * A tadpole that is scooped into the dusk tadpole bucket.
 */
public class DuskTadpole extends Tadpole {
    public DuskTadpole(EntityType<? extends DuskTadpole> type, Level level) {
        super(type, level);
    }

    /**
     * Builds a new stack on every call, so no two callers share a stack.
     */
    @Override
    public ItemStack m_28282_() {
        return new ItemStack(ModItems.DUSK_TADPOLE_BUCKET.get());
    }
}
