package github.gold_block.entity;

import github.gold_block.registry.ModEntities;
import github.gold_block.registry.ModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.frog.Frog;
import net.minecraft.world.entity.animal.frog.Tadpole;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * A tadpole that grows into a dusk frog and is scooped into the dusk tadpole bucket.
 */
public class DuskTadpole extends Tadpole {
    public DuskTadpole(EntityType<? extends DuskTadpole> type, Level level) {
        super(type, level);
    }

    @Override
    protected EntityType<? extends Frog> grownType() {
        return ModEntities.DUSK_FROG.get();
    }

    @Override
    public ItemStack getBucketItemStack() {
        return new ItemStack(ModItems.DUSK_TADPOLE_BUCKET.get());
    }
}
