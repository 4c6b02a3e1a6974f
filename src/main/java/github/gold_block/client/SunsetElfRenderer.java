/*
 * Reuses the vanilla allay renderer unchanged and only swaps the texture. Each SunsetElf's variant
 * number selects one of four colour textures.
 */
package github.gold_block.client;

import github.gold_block.entity.SunsetElf;

import net.minecraft.client.renderer.entity.AllayRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.allay.Allay;

public class SunsetElfRenderer extends AllayRenderer {

    /**
     * The array index is the variant: 0 purple, 1 blue, 2 green, 3 yellow.
     */
    private static final ResourceLocation[] TEXTURES = {
            texture("purple"),
            texture("blue"),
            texture("green"),
            texture("yellow")
    };

    public SunsetElfRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    /**
     * Builds a path under the twilight_dusk namespace; for example, "blue" gives
     * textures/entity/sunset_elf/blue.png.
     */
    private static ResourceLocation texture(String color) {
        return new ResourceLocation(
                "twilight_dusk",
                "textures/entity/sunset_elf/" + color + ".png"
        );
    }

    @Override
    public ResourceLocation m_5478_(Allay allay) {
        // The cast requires that only SunsetElf entities use this renderer. getVariant must return
        // a value from 0 to 3, or the array lookup throws.
        return TEXTURES[((SunsetElf) allay).getVariant()];
    }
}
