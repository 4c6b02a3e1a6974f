// Stand-in for Minecraft's Language: the en_us lang files of the loaded mods, read from the classpath.
package net.minecraft.locale;

import com.google.gson.*;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

import net.minecraftforge.fml.ModList;

public class Language {
    private static Language instance;
    private final Map<String, String> entries = new HashMap<>();

    /**
     * Built on first call from classpath files and kept until reset, where Minecraft's is set from
     * loaded resource packs.
     */
    public static Language m_128107_() {
        if (instance == null) {
            instance = new Language();
            for (String namespace : ModList.get().ids()) instance.read(namespace);
        }
        return instance;
    }

    public static void reset() { instance = null; }

    private void read(String namespace) {
        try (InputStream in = Language.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/lang/en_us.json")) {
            if (in == null) return;
            JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            json.entrySet().forEach(entry -> entries.put(entry.getKey(), entry.getValue().getAsString()));
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public String m_6834_(String key) { return entries.getOrDefault(key, key); }
}
