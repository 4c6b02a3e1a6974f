// Stand-in for Minecraft's ItemEntity: a dropped stack that damage destroys unless it is invulnerable.
package net.minecraft.world.entity.item;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private ItemStack item = ItemStack.f_41583_;
    private float health = 5.0F;
    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) { super(type, level); }

    public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
        this(EntityType.f_20461_, level);
        m_6034_(x, y, z);
        this.item = item;
    }

    public ItemStack m_32055_() { return item; }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // The client gets false here where vanilla returns true, and item immunities such as fire
        // resistance are not checked.
        if (m_20147_() || m_9236_().m_5776_()) return false;
        health -= amount;
        if (health <= 0.0F) m_146870_();
        return true;
    }
}
