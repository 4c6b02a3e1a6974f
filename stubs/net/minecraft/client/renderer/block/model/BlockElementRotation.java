// Stand-in for Minecraft's BlockElementRotation.
package net.minecraft.client.renderer.block.model;

public record BlockElementRotation(org.joml.Vector3f origin, net.minecraft.core.Direction axis, float angle) {
}
