// Stand-in for Blaze3D's VertexConsumer: a draw is recorded whole.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;

public interface VertexConsumer {
    void draw(Object what, Matrix4f pose, int packedLight, int packedOverlay);
}
