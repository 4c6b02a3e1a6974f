// Stand-in for Minecraft's TagKey: members come from data/<ns>/tags/<kind>/<path>.json on the classpath or from bind().
package net.minecraft.tags;

import com.google.gson.*;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
    private static final Map<TagKey<?>, Set<ResourceLocation>> BOUND = new HashMap<>();
    private static final Map<TagKey<?>, Set<ResourceLocation>> LOADED = new HashMap<>();

    public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return new TagKey<>(registry, location);
    }

    public void bind(ResourceLocation... members) { BOUND.put(this, new HashSet<>(Set.of(members))); }
    public boolean contains(ResourceLocation id) { return id != null && members().contains(id); }

    private Set<ResourceLocation> members() {
        if (BOUND.containsKey(this)) return BOUND.get(this);
        return LOADED.computeIfAbsent(this, TagKey::read);
    }

    private static Set<ResourceLocation> read(TagKey<?> tag) {
        String kind = switch (tag.registry.m_135782_().m_135815_()) {
            case "block" -> "blocks";
            case "item" -> "items";
            case "entity_type" -> "entity_types";
            default -> tag.registry.m_135782_().m_135815_();
        };
        String path = "data/" + tag.location.m_135827_() + "/tags/" + kind + "/" + tag.location.m_135815_() + ".json";
        Set<ResourceLocation> members = new HashSet<>();
        // Only the first matching classpath file is read; Minecraft merges the file from every
        // data pack unless one sets replace.
        try (InputStream in = TagKey.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) return members;
            for (JsonElement value : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("values")) {
                // An entry's required flag is ignored, so optional ids always count as members.
                String id = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
                if (id.startsWith("#")) members.addAll(new TagKey<>(tag.registry, new ResourceLocation(id.substring(1))).members());
                else members.add(new ResourceLocation(id));
            }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return members;
    }
}
