// Stand-in for Minecraft's MobBucketItem (Forge's supplier form): emptying it releases its mob.
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluid;

public class MobBucketItem extends Item {
    private final Supplier<? extends EntityType<?>> entityType;
    private final Supplier<? extends Fluid> fluid;

    public MobBucketItem(Supplier<? extends EntityType<?>> entityType, Supplier<? extends Fluid> fluid, Supplier<? extends SoundEvent> emptySound, Properties properties) {
        super(properties);
        this.entityType = entityType;
        this.fluid = fluid;
    }

    /**
     * Unlike Minecraft, the released mob gets none of the stack's bucket data, and the sound
     * supplier goes unused.
     */
    public void m_142131_(Player player, Level level, ItemStack stack, BlockPos pos) {
        if (!(level instanceof ServerLevel)) return;
        Entity entity = entityType.get().m_20615_(level);
        if (entity == null) return;
        entity.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, 0.0F, 0.0F);
        if (entity instanceof Mob mob) mob.m_21530_();
        level.m_7967_(entity);
    }
}
