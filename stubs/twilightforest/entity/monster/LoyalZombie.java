// Stand-in for Twilight Forest's LoyalZombie: a tame zombie that fights for its owner.
package twilightforest.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;

public class LoyalZombie extends TamableAnimal {
    public LoyalZombie(EntityType<? extends LoyalZombie> type, Level level) { super(type, level); }

    public static AttributeSupplier.Builder registerAttributes() {
        return m_21552_().m_22268_(Attributes.f_22276_, 40.0).m_22268_(Attributes.f_22279_, 0.3).m_22268_(Attributes.f_22281_, 4.0);
    }
}
