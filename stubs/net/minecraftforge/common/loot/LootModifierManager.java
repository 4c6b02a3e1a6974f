// Stand-in for Forge's LootModifierManager: reads the global loot modifiers from the classpath and applies them.
package net.minecraftforge.common.loot;

import com.google.gson.*;
import com.mojang.serialization.*;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.registries.ForgeRegistries;

import org.slf4j.*;

/**
 * Reads the lists lazily on first use rather than on a data reload, and merges them in class
 * loader resource order, where Forge follows data pack order.
 */
public final class LootModifierManager {
    private static final Logger LOGGER = LoggerFactory.getLogger(LootModifierManager.class);
    private static Map<ResourceLocation, IGlobalLootModifier> modifiers;

    // Forgets what was read, so the next roll reads the data again with the codecs registered by then.
    public static synchronized void reset() { modifiers = null; }

    public static synchronized Map<ResourceLocation, IGlobalLootModifier> modifiers() {
        if (modifiers == null) modifiers = Collections.unmodifiableMap(load());
        return modifiers;
    }

    public static ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> loot, LootContext context) {
        for (IGlobalLootModifier modifier : modifiers().values()) loot = modifier.apply(loot, context);
        return loot;
    }

    private static Map<ResourceLocation, IGlobalLootModifier> load() {
        Set<ResourceLocation> names = new LinkedHashSet<>();
        Map<ResourceLocation, IGlobalLootModifier> loaded = new LinkedHashMap<>();
        try {
            for (URL url : Collections.list(LootModifierManager.class.getClassLoader().getResources("data/forge/loot_modifiers/global_loot_modifiers.json"))) {
                JsonObject index = read(url.openStream());
                if (index.has("replace") && index.get("replace").getAsBoolean()) names.clear();
                for (JsonElement entry : index.getAsJsonArray("entries")) names.add(new ResourceLocation(entry.getAsString()));
            }
        } catch (IOException | RuntimeException e) {
            LOGGER.error("Could not read the global loot modifier list", e);
        }
        for (ResourceLocation name : names) {
            try {
                InputStream in = LootModifierManager.class.getClassLoader().getResourceAsStream("data/" + name.m_135827_() + "/loot_modifiers/" + name.m_135815_() + ".json");
                if (in == null) throw new IOException("no file");
                JsonObject json = read(in);
                Codec<? extends IGlobalLootModifier> codec = ForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.getValue(new ResourceLocation(json.get("type").getAsString()));
                if (codec == null) throw new IllegalStateException("no codec registered as " + json.get("type"));
                loaded.put(name, codec.parse(JsonOps.INSTANCE, json).getOrThrow(false, message -> {}));
            } catch (IOException | RuntimeException e) {
                LOGGER.warn("Could not load global loot modifier {}: {}", name, e.getMessage());
            }
        }
        return loaded;
    }

    private static JsonObject read(InputStream in) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
