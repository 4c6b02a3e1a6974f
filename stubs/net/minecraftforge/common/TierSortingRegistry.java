// Stand-in for Forge's TierSortingRegistry: a tier drops a block when its level reaches what the block's needs_*_tool tag asks.
package net.minecraftforge.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Uses the vanilla level check for every tier, ignoring sorted modded tiers and their tags.
 */
public class TierSortingRegistry {
    private static final String[] NEEDS = {"needs_stone_tool", "needs_iron_tool", "needs_diamond_tool"};

    public static boolean isCorrectTierForDrops(Tier tier, BlockState state) {
        int required = 0;
        for (int level = 0; level < NEEDS.length; level++) {
            if (state.m_204336_(BlockTags.create(new ResourceLocation("minecraft", NEEDS[level])))) required = level + 1;
        }
        return tier.m_6604_() >= required;
    }
}
