package github.gold_block.client;

import github.gold_block.util.AbaiQueenNames;

import net.minecraft.resources.ResourceLocation;

import twilightforest.client.JappaPackReloadListener;
import twilightforest.entity.boss.SnowQueen;

/**
 * Client-side helper for using the normal Snow Queen renderer with a custom skin.
 * The texture is a 64x64 player skin.
 */
public final class AbaiQueenSkin {

    public static final ResourceLocation TEXTURE =
            new ResourceLocation("twilight_dusk", "textures/entity/abai_queen.png");

    private AbaiQueenSkin() {}

    /**
     * Whether this Snow Queen should be drawn with the Abai Queen skin.
     */
    public static boolean isAbaiQueen(SnowQueen queen) {
        // The renderer and the layer both decide through here, so they agree on which queens are
        // replaced.
        return AbaiQueenNames.isNamed(queen);
    }

    /**
     * Whether the Jappa resource pack is active, which selects the Snow Queen model variant.
     */
    public static boolean jappa() {
        // Each call re-runs the check. The layer and the renderer call it when built, so both pick
        // the same variant.
        return JappaPackReloadListener.INSTANCE.uncachedJappaPackCheck().getAsBoolean();
    }
}
