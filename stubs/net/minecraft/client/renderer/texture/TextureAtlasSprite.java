// Stand-in for Minecraft's TextureAtlasSprite: a named texture, nothing stitched.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public class TextureAtlasSprite {
    public final ResourceLocation name;
    public TextureAtlasSprite(ResourceLocation name) { this.name = name; }
}
