/*
 * Extends Lootr's per-player chest so it can carry a fixed list of boss items. setBossItems fills
 * the list and flags the block entity as changed so it is saved. The overridden unpackLootTable
 * copies that list into the given inventory, or falls back to Lootr's table roll when the list is
 * empty. The list is written to NBT under BossItems with its length stored beside the slots, so
 * loading rebuilds a list of the same size.
 */
package github.gold_block.twilightlootr.block.entity;

import github.gold_block.twilightlootr.init.TLBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

import noobanidus.mods.lootr.block.entities.LootrChestBlockEntity;

/**
 * Lootr's chest holding a boss's loot: every player who opens it gets their own copy of the boss
 * items, or, when there are none, their own roll of the loot table.
 */
public class TFLootrBossChestBlockEntity extends LootrChestBlockEntity {
    private static final String BOSS_ITEMS = "BossItems";
    private NonNullList<ItemStack> bossItems = NonNullList.m_122779_();

    public TFLootrBossChestBlockEntity(BlockPos pos, BlockState state) {
        super(TLBlocks.BOSS_CHEST_ENTITY.get(), pos, state);
    }

    /**
     * Keeps the caller's list itself rather than a copy.
     */
    public void setBossItems(NonNullList<ItemStack> items) {
        this.bossItems = items;
        this.m_6596_();
    }

    @Override
    public void unpackLootTable(Player player, Container inventory, ResourceLocation lootTable, long seed) {
        if (bossItems.isEmpty()) {
            super.unpackLootTable(player, inventory, lootTable, seed);
            return;
        }
        // Copies, so one player's taking never empties another's inventory.
        for (int i = 0; i < bossItems.size() && i < inventory.m_6643_(); i++) {
            inventory.m_6836_(i, bossItems.get(i).m_41777_());
        }
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        CompoundTag saved = tag.m_128469_(BOSS_ITEMS);
        // The list is pre-sized to the saved Size and filled with empty stacks because each saved
        // stack is read back into its own slot index, so the slots must already exist. A tag
        // without BossItems reads as size 0, which gives an empty list and therefore the table
        // roll.
        NonNullList<ItemStack> items = NonNullList.m_122780_(saved.m_128451_("Size"), ItemStack.f_41583_);
        ContainerHelper.m_18980_(saved, items);
        this.bossItems = items;
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        CompoundTag saved = new CompoundTag();
        // Size is stored because empty stacks are not written as slots, so the slot entries alone
        // cannot restore the list's length.
        saved.m_128405_("Size", bossItems.size());
        ContainerHelper.m_18973_(saved, bossItems);
        tag.m_128365_(BOSS_ITEMS, saved);
    }
}
