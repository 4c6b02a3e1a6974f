// Stand-in for Minecraft's loot Deserializers: a Gson that writes loot tables, pools and item entries.
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;

import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraftforge.registries.ForgeRegistries;

public class Deserializers {
    public static GsonBuilder m_78800_() {
        // Only a serializer for whole tables is registered, so this Gson writes pools and item
        // entries but cannot read loot JSON, unlike Minecraft's.
        return new GsonBuilder().registerTypeHierarchyAdapter(LootTable.class, (JsonSerializer<LootTable>) (table, type, context) -> {
            JsonArray pools = new JsonArray();
            for (LootPool pool : table.pools()) {
                JsonObject json = new JsonObject();
                if (pool.getName() != null) json.addProperty("name", pool.getName());
                json.addProperty("rolls", pool.rolls());
                JsonArray entries = new JsonArray();
                pool.entries().forEach(entry -> {
                    JsonObject item = new JsonObject();
                    if (entry instanceof LootItem lootItem) {
                        item.addProperty("type", "minecraft:item");
                        item.addProperty("name", String.valueOf(ForgeRegistries.ITEMS.getKey(lootItem.item())));
                    }
                    item.addProperty("weight", entry.weight());
                    entries.add(item);
                });
                json.add("entries", entries);
                pools.add(json);
            }
            JsonObject json = new JsonObject();
            json.add("pools", pools);
            return json;
        });
    }
}
