// Stand-in for Minecraft's Player: attack strength, melee attack with critical hits and sweeps, exhaustion, stats, inventory.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.stats.Stat;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.event.entity.player.*;

public abstract class Player extends LivingEntity {
    private final String name;
    private final Inventory inventory = new Inventory();
    private final Map<Stat<?>, Integer> stats = new HashMap<>();
    private float exhaustion;
    private boolean creative;
    public Player(Level level, String name) { super(EntityType.f_20532_, level); this.name = name; }

    public static AttributeSupplier.Builder m_36340_() {
        return m_21183_().m_22268_(Attributes.f_22281_, 1.0).m_22268_(Attributes.f_22279_, 0.1).m_22266_(Attributes.f_22283_);
    }

    @Override
    public Component m_7755_() { return Component.m_237113_(name); }
    public Inventory m_150109_() { return inventory; }
    public boolean m_7500_() { return creative; }
    public void setCreative(boolean creative) { this.creative = creative; }
    /**
     * Always true here; vanilla returns false for a teammate when friendly fire is off.
     */
    public boolean m_7099_(Player other) { return true; }
    /**
     * Vanilla skips this for players with invulnerable abilities.
     */
    public void m_36399_(float amount) { exhaustion += amount; }
    public float exhaustion() { return exhaustion; }
    public void m_36246_(Stat<?> stat) { stats.merge(stat, 1, Integer::sum); }
    public int stat(Stat<?> stat) { return stats.getOrDefault(stat, 0); }
    public float m_36333_() { return (float) (1.0 / m_21133_(Attributes.f_22283_) * 20.0); }
    public float m_36403_(float partialTick) { return Mth.m_14036_((f_20922_ + partialTick) / m_36333_(), 0.0F, 1.0F); }
    public void m_36334_() { f_20922_ = 0; }

    /**
     * The weapon is ignored here; vanilla asks it which ammo it takes, and gives a creative player
     * a plain arrow when none is found.
     */
    public ItemStack m_6298_(ItemStack weapon) {
        for (ItemStack hand : new ItemStack[]{m_21206_(), m_21205_()}) {
            if (hand.m_41720_() instanceof ArrowItem) return hand;
        }
        for (ItemStack stack : inventory.f_35974_) { if (stack.m_41720_() instanceof ArrowItem) return stack; }
        return ItemStack.f_41583_;
    }

    // Forge's AttackEntityEvent may stop the attack. A critical hit comes from falling with a charged swing; Forge's CriticalHitEvent may force or deny it.
    public void m_5706_(Entity target) {
        if (MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(this, target))) return;
        float damage = (float) m_21133_(Attributes.f_22281_);
        float bonus = EnchantmentHelper.m_44833_(m_21205_(), target instanceof LivingEntity living ? living.m_6336_() : MobType.f_21640_);
        float strength = m_36403_(0.5F);
        damage *= 0.2F + strength * strength * 0.8F;
        bonus *= strength;
        m_36334_();
        if (damage <= 0.0F && bonus <= 0.0F) return;
        boolean strong = strength > 0.9F;
        boolean vanillaCritical = strong && f_19789_ > 0.0F && !m_20096_() && !m_6147_() && !m_20069_() && !m_20159_()
                && target instanceof LivingEntity && !m_20142_();
        CriticalHitEvent hit = new CriticalHitEvent(this, target, vanillaCritical ? 1.5F : 1.0F, vanillaCritical);
        MinecraftForge.EVENT_BUS.post(hit);
        boolean critical = hit.getResult() == Event.Result.ALLOW || hit.getResult() == Event.Result.DEFAULT && vanillaCritical;
        if (critical) damage *= hit.getDamageModifier();
        damage += bonus;
        boolean sweep = strong && !critical && !m_20142_() && m_20096_() && m_21205_().m_41720_() instanceof SwordItem;
        if (!target.m_6469_(m_269291_().m_269075_(this), damage)) return;
        if (sweep) {
            float sweepDamage = 1.0F + EnchantmentHelper.m_44821_(this) * damage;
            // Vanilla grows the box only 0.25 vertically and skips marker armor stands.
            for (LivingEntity other : m_9236_().m_45976_(LivingEntity.class, target.m_20191_().m_82400_(1.0))) {
                if (other != this && other != target && !m_7307_(other) && m_20280_(other) < 9.0) {
                    other.m_6469_(m_269291_().m_269075_(this), sweepDamage);
                }
            }
        }
        // No knockback, sprint knockback or Fire Aspect is applied here, unlike vanilla.
        m_21335_(target);
        if (target instanceof LivingEntity living) m_21205_().m_41640_(living, this);
        m_36399_(0.1F);
    }
}
