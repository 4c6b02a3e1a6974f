/*
 * Adds Twilight Forest's brittle and greater flasks to one pool of its tower_room chest table as
 * the table loads. The table is serialized to JSON only to read entry names. The change itself
 * goes into the live LootPool's entry array through the LootPoolEntriesAccessor mixin. The first
 * pool with at least four potion entries and a golden sword is extended, and the handler stops
 * there. Every path that adds nothing logs a warning, except when that pool already lists a flask.
 */
package github.gold_block.event;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import github.gold_block.TwilightDusk;
import github.gold_block.mixin.LootPoolEntriesAccessor;

import java.util.Arrays;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.Deserializers;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import twilightforest.init.TFItems;

@Mod.EventBusSubscriber(modid = "twilight_dusk")
public final class TowerFlaskLootEvents {
    private static final ResourceLocation TOWER_ROOM = new ResourceLocation("twilightforest", "chests/tower_room");
    /**
     * A Gson built from the loot Deserializers knows the loot types, which lets toJsonTree
     * serialize the whole table.
     */
    private static final Gson GSON = Deserializers.m_78800_().create();

    private TowerFlaskLootEvents() {}

    @SubscribeEvent
    public static void onLootTableLoad(LootTableLoadEvent event) {
        if (!TOWER_ROOM.equals(event.getName())) return;

        JsonObject table = GSON.toJsonTree(event.getTable()).getAsJsonObject();
        if (!table.has("pools") || !table.get("pools").isJsonArray()) {
            TwilightDusk.LOGGER.warn("No pools in {}: flask entries were not added", TOWER_ROOM);
            return;
        }

        for (JsonElement element : table.getAsJsonArray("pools")) {
            if (!element.isJsonObject()) continue;
            JsonObject poolJson = element.getAsJsonObject();
            if (!poolJson.has("entries") || !poolJson.get("entries").isJsonArray()) continue;

            JsonArray entries = poolJson.getAsJsonArray("entries");
            int potions = 0;
            boolean sword = false;
            boolean hasFlasks = false;
            for (JsonElement entry : entries) {
                if (!entry.isJsonObject()) continue;
                JsonObject item = entry.getAsJsonObject();
                // Entries without a plain string name are skipped and count toward nothing.
                if (!item.has("name") || !item.get("name").isJsonPrimitive() || !item.get("name").getAsJsonPrimitive().isString()) continue;
                String name = item.get("name").getAsString();
                if (name.equals("minecraft:potion")) potions++;
                if (name.equals("minecraft:golden_sword")) sword = true;
                if (name.equals("twilightforest:brittle_flask") || name.equals("twilightforest:greater_flask")) hasFlasks = true;
            }

            // A pool with three potions, or four potions but no golden sword, is not the target,
            // and the search moves on.
            if (potions < 4 || !sword) continue;
            // The flasks are already in the target pool, so adding them again would list them
            // twice.
            if (hasFlasks) return;
            if (!poolJson.has("name") || !poolJson.get("name").isJsonPrimitive() || !poolJson.get("name").getAsJsonPrimitive().isString()) continue;

            LootPool pool = event.getTable().getPool(poolJson.get("name").getAsString());
            // Also false when getPool finds no pool by that name, since null fails instanceof.
            if (!(pool instanceof LootPoolEntriesAccessor access)) {
                TwilightDusk.LOGGER.warn("Potion pool unavailable in {}: flask entries were not added", TOWER_ROOM);
                return;
            }

            LootPoolEntryContainer[] current = access.twilight_dusk$getEntries();
            // copyOf keeps every existing entry and leaves two null slots at the end, which the
            // next two lines fill.
            LootPoolEntryContainer[] extended = Arrays.copyOf(current, current.length + 2);
            extended[current.length] = LootItem.m_79579_(TFItems.BRITTLE_FLASK.get()).m_79707_(1).m_7512_();
            extended[current.length + 1] = LootItem.m_79579_(TFItems.GREATER_FLASK.get()).m_79707_(1).m_7512_();
            access.twilight_dusk$setEntries(extended);
            return;
        }

        // Reached only when no pool had both four potions and a golden sword.
        TwilightDusk.LOGGER.warn("No matching potion pool in {}: flask entries were not added", TOWER_ROOM);
    }
}
