// Stand-in for Minecraft's LootTable with Forge's pool names and global loot modifiers.
package net.minecraft.world.level.storage.loot;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.loot.LootModifierManager;

public class LootTable {
    private final ResourceLocation lootTableId;
    private final List<LootPool> pools;
    public LootTable(ResourceLocation lootTableId, LootPool... pools) { this.lootTableId = lootTableId; this.pools = List.of(pools); }
    public ResourceLocation getLootTableId() { return lootTableId; }
    public List<LootPool> pools() { return pools; }

    public LootPool getPool(String name) {
        for (LootPool pool : pools) { if (name.equals(pool.getName())) return pool; }
        return null;
    }

    public ObjectArrayList<ItemStack> getRandomItems(LootContext context) {
        if (context.getQueriedLootTableId() == null) context.setQueriedLootTableId(lootTableId);
        ObjectArrayList<ItemStack> loot = new ObjectArrayList<>();
        // Pools add their items directly, with no table functions or splitting of oversized stacks
        // as Minecraft does.
        for (LootPool pool : pools) pool.addRandomItems(loot::add, context);
        return LootModifierManager.apply(loot, context);
    }
}
