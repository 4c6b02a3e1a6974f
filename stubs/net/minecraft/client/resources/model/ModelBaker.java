// Stand-in for Minecraft's ModelBaker: passed through to geometry, which twilight_dusk never asks for more.
package net.minecraft.client.resources.model;

public interface ModelBaker {
}
