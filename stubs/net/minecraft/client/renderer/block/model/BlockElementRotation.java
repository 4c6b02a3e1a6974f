// Stand-in for Minecraft's BlockElementRotation: an element's own turn (twilight_dusk passes none).
package net.minecraft.client.renderer.block.model;

public record BlockElementRotation(org.joml.Vector3f origin, net.minecraft.core.Direction axis, float angle) {
}
