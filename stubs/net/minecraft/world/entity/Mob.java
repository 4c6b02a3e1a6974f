// Stand-in for Minecraft's Mob: goals, move and look control, home restriction, drop chances and melee.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.*;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector();
    public final GoalSelector f_21346_ = new GoalSelector();
    protected MoveControl f_21342_;
    protected LookControl f_21365_;
    private final PathNavigation navigation = new PathNavigation();
    private final Map<EquipmentSlot, Float> dropChances = new EnumMap<>(EquipmentSlot.class);
    private BlockPos restrictCenter = BlockPos.f_121853_;
    private float restrictRadius = -1.0F;
    private boolean persistenceRequired;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.f_21342_ = new MoveControl(this);
        this.f_21365_ = new LookControl(this);
        if (level != null && !level.m_5776_()) m_8099_();
    }

    public static AttributeSupplier.Builder m_21552_() { return m_21183_().m_22268_(Attributes.f_22277_, 16.0).m_22266_(Attributes.f_22282_); }
    protected void m_8099_() {}

    @Override
    protected void m_6140_() { f_21346_.m_25373_(); f_21345_.m_25373_(); f_21342_.m_8126_(); }
    public LookControl m_21563_() { return f_21365_; }
    public PathNavigation m_21573_() { return navigation; }
    public boolean m_21523_() { return false; }
    public boolean m_21536_() { return restrictRadius != -1.0F; }
    public BlockPos m_21534_() { return restrictCenter; }
    public void m_21446_(BlockPos center, int radius) { restrictCenter = center; restrictRadius = radius; }
    public boolean m_21444_(BlockPos pos) { return !m_21536_() || restrictCenter.m_123314_(pos, restrictRadius); }
    public void m_21409_(EquipmentSlot slot, float chance) { dropChances.put(slot, chance); }
    public float getDropChance(EquipmentSlot slot) { return dropChances.getOrDefault(slot, 0.085F); }
    public void m_21530_() { persistenceRequired = true; }

    public boolean m_7327_(Entity target) {
        // This stub deals only the attack damage attribute, with none of the game's enchantment
        // bonus, attack knockback or fire aspect.
        float damage = (float) m_21133_(Attributes.f_22281_);
        boolean hit = target.m_6469_(m_269291_().mobAttack(this), damage);
        if (hit) m_21335_(target);
        return hit;
    }

    public InteractionResult m_6096_(Player player, InteractionHand hand) { return m_6071_(player, hand); }
    protected InteractionResult m_6071_(Player player, InteractionHand hand) { return InteractionResult.PASS; }
    public boolean m_21531_() { return false; }
    public boolean m_7243_(ItemStack stack) { return false; }
    public void m_21373_() {}
    public boolean m_6785_(double distanceToPlayerSqr) { return true; }
    public int m_5792_() { return 4; }

    // Overridden by TowerSpirit.
    protected boolean m_213814_() { return true; }
    protected SoundEvent m_7515_() { return null; }
}
