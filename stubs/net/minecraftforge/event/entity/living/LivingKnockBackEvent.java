// Stand-in for Forge's LivingKnockBackEvent: posted first in a knockback; canceling it drops the push.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.*;

@Cancelable
public class LivingKnockBackEvent extends Event {
    /**
     * Ignores arguments, which Forge's event exposes.
     */
    public LivingKnockBackEvent(LivingEntity target, float strength, double ratioX, double ratioZ) {}
}
