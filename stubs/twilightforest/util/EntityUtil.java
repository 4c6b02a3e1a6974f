// Stand-in for Twilight Forest's EntityUtil: only where a boss drops its chest.
package twilightforest.util;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;

import twilightforest.entity.EnforcedHomePoint;

public class EntityUtil {
    // The chest goes at the boss's home point, or where it stands when it has none.
    public static <T extends Mob & EnforcedHomePoint> BlockPos bossChestLocation(T boss) {
        return boss.m_21536_() ? boss.m_21534_() : boss.m_20183_();
    }
}
