// Stand-in for Minecraft's Arrow: the plain arrow a vanilla arrow item shoots.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class Arrow extends AbstractArrow {
    public Arrow(EntityType<? extends Arrow> type, Level level) { super(type, level); }
    public Arrow(Level level, LivingEntity shooter) { super(EntityType.f_20548_, shooter, level); }

    /**
     * Always plain here; vanilla returns a tipped arrow when effects are set.
     */
    @Override
    protected ItemStack m_7941_() { return new ItemStack(Items.f_42412_); }
}
