// Stand-in for Minecraft's LootItem: an entry giving one of an item, with its builder.
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.LootContext;

public class LootItem extends LootPoolEntryContainer {
    private final Item item;
    LootItem(Item item, int weight) { super(weight); this.item = item; }
    public static Builder m_79579_(ItemLike item) { return new Builder(item.m_5456_()); }
    public Item item() { return item; }

    @Override
    public ItemStack create(LootContext context) { return new ItemStack(item); }

    public static class Builder {
        private final Item item;
        private int weight = 1;
        Builder(Item item) { this.item = item; }
        public Builder m_79707_(int weight) { this.weight = weight; return this; }
        public LootPoolEntryContainer m_7512_() { return new LootItem(item, weight); }
    }
}
