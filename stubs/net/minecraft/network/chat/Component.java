// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import com.google.gson.JsonObject;

public interface Component {
    String getString();
    static MutableComponent m_237113_(String text) { return new MutableComponent(text, null); }
    static MutableComponent m_237115_(String key) { return new MutableComponent(null, key); }

    class Serializer {
        /**
         * Writes only text or translate and drops any colour, which Minecraft's serializer writes.
         */
        public static String m_130703_(Component component) {
            JsonObject json = new JsonObject();
            if (component instanceof MutableComponent mutable && mutable.key() != null) json.addProperty("translate", mutable.key());
            else json.addProperty("text", component.getString());
            return json.toString();
        }
    }
}
