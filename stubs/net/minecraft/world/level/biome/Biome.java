// Stand-in for Minecraft's Biome: one precipitation everywhere.
package net.minecraft.world.level.biome;

import net.minecraft.core.BlockPos;

public class Biome {
    private final Precipitation precipitation;
    public Biome(Precipitation precipitation) { this.precipitation = precipitation; }
    /**
     * Ignores pos; Minecraft gives snow instead of rain where it is cold.
     */
    public Precipitation m_264600_(BlockPos pos) { return precipitation; }

    public enum Precipitation {
        NONE, RAIN, SNOW
    }
}
