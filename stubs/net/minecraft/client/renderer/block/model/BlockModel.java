// Stand-in for Minecraft's BlockModel.
package net.minecraft.client.renderer.block.model;

import com.mojang.math.Transformation;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.ModelState;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;

import org.joml.*;

public class BlockModel {
    // Per side in Direction order, its four corners counter-clockwise from outside: min (0) or max (1) on x, y, z.
    private static final String[] CORNERS = {"001000100101", "010011111110", "110100000010", "011001101111", "010000001011", "111101100110"};

    /**
     * The element's own rotation, the face UVs and modelLocation are ignored here, unlike
     * Minecraft, which applies them when baking the quad's vertex data.
     */
    public static BakedQuad m_111437_(BlockElement element, BlockElementFace face, TextureAtlasSprite sprite, Direction side, ModelState state, ResourceLocation modelLocation) {
        Transformation rotation = state.m_6189_();
        Matrix4f about = new Matrix4f().translate(0.5F, 0.5F, 0.5F).mul(rotation.getMatrix()).translate(-0.5F, -0.5F, -0.5F);
        Vector3f[] positions = new Vector3f[4];
        for (int i = 0; i < 4; i++) {
            Vector3f corner = new Vector3f();
            for (int axis = 0; axis < 3; axis++) {
                corner.setComponent(axis, (CORNERS[side.ordinal()].charAt(i * 3 + axis) == '0' ? element.from : element.to).get(axis) / 16.0F);
            }
            positions[i] = about.transformPosition(corner);
        }
        return new BakedQuad(positions, face.tintIndex, rotation.rotateTransform(side), sprite, element.shade);
    }
}
