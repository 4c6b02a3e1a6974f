// Stand-in for Minecraft's EntityDataSerializer: a marker of a synced value's type.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
