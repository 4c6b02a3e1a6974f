// Stand-in for Minecraft's BlockElementFace and its JSON reader.
package net.minecraft.client.renderer.block.model;

import com.google.gson.*;

import java.lang.reflect.Type;

import net.minecraft.core.Direction;
import net.minecraft.util.GsonHelper;

public class BlockElementFace {
    public final Direction f_111354_;
    public final int tintIndex;
    public final String f_111356_;

    public BlockElementFace(Direction cullForDirection, int tintIndex, String texture) {
        this.f_111354_ = cullForDirection;
        this.tintIndex = tintIndex;
        this.f_111356_ = texture;
    }

    public static class Deserializer implements JsonDeserializer<BlockElementFace> {
        @Override
        public BlockElementFace deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
            JsonObject face = GsonHelper.m_13918_(json, "face");
            Direction cull = face.has("cullface") ? Direction.m_122402_(face.get("cullface").getAsString()) : null;
            if (face.has("cullface") && cull == null) throw new JsonParseException("Invalid cullface: " + face.get("cullface"));
            if (!face.has("texture")) throw new JsonParseException("Missing texture, expected to find a string");
            // The face's uv and rotation keys are not read in this stub, unlike Minecraft, whose
            // face also keeps a BlockFaceUV built from them.
            return new BlockElementFace(cull, face.has("tintindex") ? face.get("tintindex").getAsInt() : -1, face.get("texture").getAsString());
        }
    }
}
