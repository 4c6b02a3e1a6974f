// Stand-in for Minecraft's TamableAnimal: a tame mob with an owner, allied to it.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends PathfinderMob {
    private boolean tame;
    private UUID owner;
    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }
    public boolean m_21824_() { return tame; }
    public void m_7105_(boolean tame) { this.tame = tame; }
    public void m_21816_(UUID owner) { this.owner = owner; }

    public LivingEntity m_269323_() {
        if (owner == null) return null;
        for (Player player : m_9236_().m_6907_()) { if (player.m_20148_().equals(owner)) return player; }
        return null;
    }

    /**
     * Falls back to super when the owner says no; Minecraft returns the owner's answer.
     */
    @Override
    public boolean m_7307_(Entity other) {
        LivingEntity owner = m_269323_();
        return m_21824_() && owner != null && (other == owner || owner.m_7307_(other)) || super.m_7307_(other);
    }
}
