// Stand-in for Minecraft's GsonHelper.
package net.minecraft.util;

import com.google.gson.*;

public class GsonHelper {
    public static JsonObject m_13918_(JsonElement json, String name) {
        if (json.isJsonObject()) return json.getAsJsonObject();
        throw expected(name, "JsonObject", json);
    }

    public static JsonObject m_13930_(JsonObject json, String key) { return m_13918_(get(json, key), key); }

    public static JsonArray m_13933_(JsonObject json, String key) {
        if (get(json, key).isJsonArray()) return json.getAsJsonArray(key);
        throw expected(key, "JsonArray", json.get(key));
    }

    public static float m_13888_(JsonElement json, String name) {
        if (json.isJsonPrimitive() && json.getAsJsonPrimitive().isNumber()) return json.getAsFloat();
        throw expected(name, "Float", json);
    }

    public static float m_13820_(JsonObject json, String key, float fallback) { return json.has(key) ? m_13888_(json.get(key), key) : fallback; }

    public static boolean m_13855_(JsonObject json, String key, boolean fallback) {
        if (!json.has(key)) return fallback;
        if (json.get(key).isJsonPrimitive() && json.getAsJsonPrimitive(key).isBoolean()) return json.get(key).getAsBoolean();
        throw expected(key, "Boolean", json.get(key));
    }

    private static JsonElement get(JsonObject json, String key) {
        // Names only the key; Minecraft's message adds the expected type, as in "Missing x,
        // expected to find a JsonObject".
        if (!json.has(key)) throw new JsonSyntaxException("Missing " + key);
        return json.get(key);
    }

    private static JsonSyntaxException expected(String name, String type, JsonElement was) { return new JsonSyntaxException("Expected " + name + " to be a " + type + ", was " + was); }
}
