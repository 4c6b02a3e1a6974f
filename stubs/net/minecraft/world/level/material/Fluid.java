// Stand-in for Minecraft's Fluid: a named fluid.
package net.minecraft.world.level.material;

public record Fluid(String name) {
}
