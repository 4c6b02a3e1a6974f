// Stand-in for Minecraft's ResourceManager: a parameter type of the mixed-in method only.
package net.minecraft.server.packs.resources;

public interface ResourceManager {
}
