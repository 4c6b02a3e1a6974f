// Stand-in for Minecraft's ExplosionDamageCalculator: the stand-in explosion uses none.
package net.minecraft.world.level;

/**
 * Has none of Minecraft's block resistance or block-explode checks.
 */
public class ExplosionDamageCalculator {
}
