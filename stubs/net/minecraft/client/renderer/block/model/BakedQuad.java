// Stand-in for Minecraft's BakedQuad: corner positions, not vertex data.
package net.minecraft.client.renderer.block.model;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;

public record BakedQuad(org.joml.Vector3f[] positions, int tintIndex, Direction direction, TextureAtlasSprite sprite, boolean shade) {
}
