// Stand-in for Forge's IQuadTransformer.
package net.minecraftforge.client.model;

import net.minecraft.client.renderer.block.model.BakedQuad;

@FunctionalInterface
public interface IQuadTransformer {
    void processInPlace(BakedQuad quad);
}
