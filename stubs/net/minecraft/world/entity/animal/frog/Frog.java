// Stand-in for Minecraft's Frog.
package net.minecraft.world.entity.animal.frog;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;

public class Frog extends PathfinderMob {
    public Frog(EntityType<? extends Frog> type, Level level) { super(type, level); }

    public static AttributeSupplier.Builder m_218525_() {
        return m_21552_().m_22268_(Attributes.f_22279_, 1.0).m_22268_(Attributes.f_22276_, 10.0).m_22268_(Attributes.f_22281_, 10.0);
    }
}
