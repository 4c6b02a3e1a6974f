// Stand-in for Forge's CriticalHitEvent: posted by a player's attack; its result forces (ALLOW) or denies the critical hit.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public class CriticalHitEvent extends Event {
    private final Player player;
    private final Entity target;
    private final boolean vanillaCritical;
    /**
     * Final here; Forge's event lets handlers change it with setDamageModifier.
     */
    private final float damageModifier;

    public CriticalHitEvent(Player player, Entity target, float damageModifier, boolean vanillaCritical) {
        this.player = player;
        this.target = target;
        this.damageModifier = damageModifier;
        this.vanillaCritical = vanillaCritical;
    }

    public Player getEntity() { return player; }
    public Entity getTarget() { return target; }
    public float getDamageModifier() { return damageModifier; }
    public boolean isVanillaCritical() { return vanillaCritical; }
}
