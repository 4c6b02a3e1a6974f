// Stand-in for Minecraft's BakedQuad: four corner positions instead of packed vertex data.
package net.minecraft.client.renderer.block.model;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;

/** Corners in block units, counter-clockwise from the face's side; quad transformers move them in place. */
public record BakedQuad(org.joml.Vector3f[] positions, int tintIndex, Direction direction, TextureAtlasSprite sprite,
                        boolean shade) {
}
