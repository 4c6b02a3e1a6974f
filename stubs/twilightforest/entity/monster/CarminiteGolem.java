// Stand-in for Twilight Forest's CarminiteGolem.
package twilightforest.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * This stub sets only health and attack damage and registers no AI goals, unlike the mod's golem,
 * which attacks.
 */
public class CarminiteGolem extends Monster {
    public CarminiteGolem(EntityType<? extends CarminiteGolem> type, Level level) { super(type, level); }

    public static AttributeSupplier.Builder registerAttributes() {
        return m_33035_().m_22268_(Attributes.f_22276_, 40.0).m_22268_(Attributes.f_22281_, 9.0);
    }
}
