// Stand-in for Lootr's LootrChestBlockEntity: each player who opens the chest gets an inventory of their own.
package noobanidus.mods.lootr.block.entities;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.*;

import noobanidus.mods.lootr.api.blockentity.ILootBlockEntity;

public class LootrChestBlockEntity extends ChestBlockEntity implements ILootBlockEntity {
    private final Map<UUID, Container> inventories = new HashMap<>();
    public LootrChestBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }

    public Container getInventory(Player player) {
        return inventories.computeIfAbsent(player.m_20148_(), id -> {
            Container inventory = new SimpleContainer(m_6643_());
            unpackLootTable(player, inventory, f_59605_, f_59606_);
            return inventory;
        });
    }

    // Rolls the chest's loot table, with the same seed for every player.
    @Override
    public void unpackLootTable(Player player, Container inventory, ResourceLocation lootTable, long seed) {
        if (lootTable == null) return;
        int slot = 0;
        for (ItemStack stack : LootDataManager.getLootTable(lootTable).getRandomItems(new LootContext(RandomSource.m_216335_(seed), lootTable))) {
            if (slot < inventory.m_6643_()) inventory.m_6836_(slot++, stack);
        }
    }
}
