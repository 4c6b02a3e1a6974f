// Stand-in for Minecraft's ModelLayers: the player layer twilight_dusk bakes and those the host renderers bake.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
    public static final ModelLayerLocation f_171162_ = main("player");
    public static final ModelLayerLocation ALLAY = main("allay");
    public static final ModelLayerLocation FROG = main("frog");
    public static final ModelLayerLocation TADPOLE = main("tadpole");
    private static ModelLayerLocation main(String name) { return new ModelLayerLocation(new ResourceLocation("minecraft", name), "main"); }
}
