// Stand-in for Forge's IGeometryLoader: reads a model file's geometry for the "loader" it names.
package net.minecraftforge.client.model.geometry;

import com.google.gson.*;

public interface IGeometryLoader<T extends IUnbakedGeometry<T>> {
    T read(JsonObject json, JsonDeserializationContext context) throws JsonParseException;
}
