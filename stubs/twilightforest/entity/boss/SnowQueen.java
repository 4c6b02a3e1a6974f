// Stand-in for Twilight Forest's SnowQueen: a boss with a home point.
package twilightforest.entity.boss;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

import twilightforest.entity.EnforcedHomePoint;

/**
 * This stub sets only health and attack damage and registers no AI goals, unlike the mod's Snow
 * Queen, which attacks.
 */
public class SnowQueen extends Monster implements EnforcedHomePoint, IBossLootBuffer {
    public SnowQueen(EntityType<? extends SnowQueen> type, Level level) { super(type, level); }

    public static AttributeSupplier.Builder registerAttributes() {
        return m_33035_().m_22268_(Attributes.f_22276_, 200.0).m_22268_(Attributes.f_22281_, 7.0);
    }
}
