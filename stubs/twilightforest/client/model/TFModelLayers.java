// Stand-in for Twilight Forest's TFModelLayers.
package twilightforest.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public class TFModelLayers {
    public static final ModelLayerLocation SNOW_QUEEN = main("snow_queen"), NEW_SNOW_QUEEN = main("new_snow_queen");
    private static ModelLayerLocation main(String name) { return new ModelLayerLocation(new ResourceLocation("twilightforest", name), "main"); }
}
