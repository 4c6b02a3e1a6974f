// Stand-in for Minecraft's LootDataManager: the loot tables the server knows, by id; an unknown id gives an empty table.
package net.minecraft.world.level.storage.loot;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

public class LootDataManager {
    private static final Map<ResourceLocation, LootTable> TABLES = new HashMap<>();
    public static void register(LootTable table) { TABLES.put(table.getLootTableId(), table); }
    public static LootTable getLootTable(ResourceLocation id) { return TABLES.getOrDefault(id, new LootTable(id)); }
}
