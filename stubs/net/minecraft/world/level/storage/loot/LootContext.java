// Stand-in for Minecraft's LootContext: its random and Forge's queried loot table id.
package net.minecraft.world.level.storage.loot;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

public class LootContext {
    private final RandomSource random;
    private ResourceLocation queriedLootTableId;

    public LootContext(RandomSource random, ResourceLocation queriedLootTableId) {
        this.random = random;
        this.queriedLootTableId = queriedLootTableId;
    }

    public RandomSource m_230907_() { return random; }
    public ResourceLocation getQueriedLootTableId() { return queriedLootTableId; }
    /**
     * Overwrites any id already set; Forge's keeps the first non-null one.
     */
    public void setQueriedLootTableId(ResourceLocation queriedLootTableId) { this.queriedLootTableId = queriedLootTableId; }
}
