// Stand-in for Forge's AttackEntityEvent: posted first in a player's attack; canceling it stops the attack.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.*;

@Cancelable
public class AttackEntityEvent extends Event {
    private final Player player;

    /**
     * Ignores target, which Forge returns via getTarget.
     */
    public AttackEntityEvent(Player player, Entity target) { this.player = player; }

    public Player getEntity() { return player; }
}
