// Stand-in for Minecraft's LootPoolEntryContainer: a weighted entry of a loot pool.
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;

public abstract class LootPoolEntryContainer {
    private final int weight;
    protected LootPoolEntryContainer(int weight) { this.weight = weight; }
    public int weight() { return weight; }
    public abstract ItemStack create(LootContext context);
}
