/*
 * Acts on a chest that a boss has just placed at a position. When the Lootr boss chest is
 * available and both configs allow it, the old chest's first slots are emptied into a list and the
 * block is swapped for a Lootr boss chest. Otherwise, for a lich chest only, the contents are
 * edited in place. In both paths the first scepter found may become a Burst Scepter. The boolean
 * result is false when the position check fails or the block still equals the given state, and
 * true in every other case.
 */
package github.gold_block.twilightlootr.impl;

import github.gold_block.Config;
import github.gold_block.compat.LootrCompat;
import github.gold_block.registry.ModItems;
import github.gold_block.twilightlootr.block.entity.TFLootrBossChestBlockEntity;
import github.gold_block.twilightlootr.init.TLBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

import twilightforest.TFConfig;
import twilightforest.block.TFChestBlock;
import twilightforest.init.TFItems;

public final class BossChestHandler {
    private static final float BURST_SCEPTER_CHANCE = 0.2F;

    private BossChestHandler() {
    }

    public static boolean convertExistingChest(ServerLevel serverLevel, BlockPos pos, BlockState before,
                                               @Nullable ResourceLocation lootTable, long seed, boolean lichChest) {
        // All four must hold: Lootr compat is loaded, the boss chest block is registered, and both
        // this mod's config and the Twilight Forest bossDropChests setting are on.
        boolean convert = LootrCompat.isLoaded() && TLBlocks.BOSS_CHEST.isPresent()
                && Config.twilightLootrEnabled() && TFConfig.COMMON_CONFIG.bossDropChests.get();
        // Without conversion, a chest that is not a lich chest needs no work and reports true.
        if (!convert)
            return !lichChest || replaceScepterInChest(serverLevel, pos, before);

        if (!serverLevel.m_46749_(pos))
            return false;
        BlockState current = serverLevel.m_8055_(pos);
        // An unchanged block means no chest has been placed yet, so there is nothing to convert.
        if (current.equals(before))
            return false;
        if (!(current.m_60734_() instanceof TFChestBlock) || !(serverLevel.m_7702_(pos) instanceof Container container))
            return true;

        // Take out the first 27 slots so they can be moved into the Lootr chest
        NonNullList<ItemStack> backup = NonNullList.m_122779_();
        // Every scanned slot is cleared, but only non-empty stacks are copied, so the list is
        // packed in order. For example, items in slots 0 and 5 give a list of size 2.
        for (int i = 0; i < container.m_6643_() && i < 27; i++) {
            ItemStack stack = container.m_8020_(i);
            if (!stack.m_41619_())
                backup.add(stack.m_41777_());
            container.m_6836_(i, ItemStack.f_41583_);
        }
        if (lichChest)
            replaceScepter(backup, serverLevel.m_213780_());

        // Copies the facing of the old chest onto the new one.
        BlockState chest = TLBlocks.BOSS_CHEST.get().m_49966_().m_61124_(ChestBlock.f_51478_, current.m_61143_(ChestBlock.f_51478_));
        if (serverLevel.m_7731_(pos, chest, 3) && serverLevel.m_7702_(pos) instanceof TFLootrBossChestBlockEntity bossChest) {
            // With a loot table, the chest gets an empty boss item list and the table with its
            // seed instead.
            bossChest.setBossItems(lootTable == null ? backup : NonNullList.m_122779_());
            if (lootTable != null)
                bossChest.m_59626_(lootTable, seed);
        } else {
            // Placement failed or the entity has another type, so each copied stack is dropped
            // at pos.
            for (ItemStack stack : backup)
                Block.m_49840_(serverLevel, pos, stack);
        }
        return true;
    }

    private static boolean replaceScepterInChest(ServerLevel serverLevel, BlockPos pos, BlockState before) {
        // This uses the same position and unchanged-block checks as the conversion path.
        if (!serverLevel.m_46749_(pos) || serverLevel.m_8055_(pos).equals(before))
            return false;
        if (!(serverLevel.m_7702_(pos) instanceof Container container))
            return true;
        // Every slot is copied, so indices match and the whole list can be written back slot by
        // slot.
        NonNullList<ItemStack> items = NonNullList.m_122780_(container.m_6643_(), ItemStack.f_41583_);
        for (int i = 0; i < items.size(); i++)
            items.set(i, container.m_8020_(i));
        replaceScepter(items, serverLevel.m_213780_());
        for (int i = 0; i < items.size(); i++)
            container.m_6836_(i, items.get(i));
        container.m_6596_();
        return true;
    }

    /**
     * Only the first scepter is looked at, with a single random draw. For example, a draw of 0.15
     * is below 0.2 and swaps in a new one-item Burst Scepter, while 0.5 keeps the original. Either
     * way the loop stops there.
     */
    private static void replaceScepter(NonNullList<ItemStack> items, RandomSource random) {
        for (int i = 0; i < items.size(); i++) {
            if (isScepter(items.get(i))) {
                if (random.m_188501_() < BURST_SCEPTER_CHANCE)
                    items.set(i, new ItemStack(ModItems.BURST_SCEPTER.get()));
                return;
            }
        }
    }

    /**
     * These are the four Twilight Forest scepters that a Burst Scepter can replace.
     */
    private static boolean isScepter(ItemStack stack) {
        return stack.m_150930_(TFItems.TWILIGHT_SCEPTER.get())
                || stack.m_150930_(TFItems.LIFEDRAIN_SCEPTER.get())
                || stack.m_150930_(TFItems.ZOMBIE_SCEPTER.get())
                || stack.m_150930_(TFItems.FORTIFICATION_SCEPTER.get());
    }
}
