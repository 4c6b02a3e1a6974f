// Stand-in for Minecraft's DamageType: a damage type by its registry key.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;

public record DamageType(ResourceKey<DamageType> key) {
}
