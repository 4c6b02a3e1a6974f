// Stand-in for Minecraft's ProfilerFiller: a parameter type of the mixed-in method only.
package net.minecraft.util.profiling;

public interface ProfilerFiller {
}
