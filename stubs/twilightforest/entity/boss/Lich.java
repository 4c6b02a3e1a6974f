// Stand-in for Twilight Forest's Lich: a boss with a home point, phases 1 to 3 and shadow clones.
package twilightforest.entity.boss;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

import twilightforest.entity.EnforcedHomePoint;

/**
 * The phase and clone flag are plain fields in this stub, so they are neither saved with the
 * entity nor sent to clients; the stub also registers no AI goals, unlike the mod's Lich, which
 * fights.
 */
public class Lich extends Monster implements EnforcedHomePoint, IBossLootBuffer {
    private int phase = 1;
    private boolean shadowClone;
    public Lich(EntityType<? extends Lich> type, Level level) { super(type, level); }

    public static AttributeSupplier.Builder registerAttributes() {
        return m_33035_().m_22268_(Attributes.f_22276_, 100.0).m_22268_(Attributes.f_22281_, 6.0);
    }

    public int getPhase() { return phase; }
    public void setPhase(int phase) { this.phase = phase; }
    public boolean isShadowClone() { return shadowClone; }
    public void setShadowClone(boolean shadowClone) { this.shadowClone = shadowClone; }
}
