// Stand-in for Twilight Forest's LegacyLandmarkPlacements: a landmark centre at chunk 8,8 of every 16x16-chunk cell.
package twilightforest.util;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;

import twilightforest.init.TFLandmark;

public final class LegacyLandmarkPlacements {
    public static boolean chunkHasLandmarkCenter(int chunkX, int chunkZ) { return Math.floorMod(chunkX, 16) == 8 && Math.floorMod(chunkZ, 16) == 8; }

    // Takes chunk coordinates, as the mod passes them, and gives the middle block of its cell's centre chunk.
    public static BlockPos getNearestCenterXZ(int chunkX, int chunkZ) {
        return new BlockPos(Math.floorDiv(chunkX, 16) * 256 + 136, 0, Math.floorDiv(chunkZ, 16) * 256 + 136);
    }

    public static TFLandmark pickVarietyLandmark(int chunkX, int chunkZ, long seed) {
        TFLandmark[] variety = TFLandmark.values();
        return variety[RandomSource.m_216335_(seed ^ (chunkX * 341873128712L + chunkZ * 132897987541L)).m_188503_(variety.length)];
    }
}
