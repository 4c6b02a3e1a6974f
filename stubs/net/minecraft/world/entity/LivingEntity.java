// Stand-in for Minecraft's LivingEntity: health, attributes, effects, equipment, item use, swinging and hurting.
package net.minecraft.world.entity;

import java.util.*;
import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class LivingEntity extends Entity {
    private final AttributeMap attributes;
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private float health;
    private boolean dead;
    private ItemStack useItem = ItemStack.f_41583_;
    private int useItemRemaining;
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;
    private LivingEntity lastHurtMob;
    public InteractionHand f_20912_;
    public boolean f_20911_;
    public int f_20913_, f_20916_, f_20919_;
    public float f_20883_, f_20885_;
    protected int f_20922_;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
        this.health = m_21233_();
    }

    public static AttributeSupplier.Builder m_21183_() {
        return new AttributeSupplier.Builder().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_)
                .m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_).m_22266_(ForgeMod.SWIM_SPEED.get());
    }

    public AttributeInstance m_21051_(Attribute attribute) { return attributes.m_22146_(attribute); }

    public double m_21133_(Attribute attribute) { return attribute(attribute).m_22135_(); }

    private AttributeInstance attribute(Attribute attribute) {
        AttributeInstance instance = attributes.m_22146_(attribute);
        if (instance == null) throw new IllegalArgumentException("Can't find attribute " + attribute);
        return instance;
    }

    public RandomSource m_217043_() { return f_19796_; }
    public float m_21223_() { return health; }
    public void m_21153_(float health) { this.health = Mth.m_14036_(health, 0.0F, m_21233_()); }
    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
    /**
     * Healing here skips Forge's LivingHealEvent, which in the game can change or cancel the
     * amount before it is added.
     */
    public void m_5634_(float amount) { if (health > 0.0F) m_21153_(health + amount); }
    public boolean m_21224_() { return health <= 0.0F; }

    @Override
    public boolean m_6084_() { return !m_213877_() && !dead && health > 0.0F; }

    @Override
    public boolean m_6087_() { return !m_213877_(); }

    public int m_21230_() {
        AttributeInstance armor = attributes.m_22146_(Attributes.f_22284_);
        return armor == null ? 0 : Mth.m_14107_(armor.m_22135_());
    }

    public MobType m_6336_() { return MobType.f_21640_; }
    public HumanoidArm m_5737_() { return HumanoidArm.RIGHT; }
    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        modifiers(slot, m_6844_(slot), (instance, modifier) -> instance.m_22120_(modifier.id()));
        equipment.put(slot, stack);
        modifiers(slot, stack, AttributeInstance::m_22118_);
    }

    private void modifiers(EquipmentSlot slot, ItemStack stack, BiConsumer<AttributeInstance, AttributeModifier> action) {
        stack.m_41720_().attributeModifiers(slot).forEach((attribute, modifier) -> {
            AttributeInstance instance = attributes.m_22146_(attribute);
            if (instance != null) action.accept(instance, modifier);
        });
    }

    public ItemStack m_21120_(InteractionHand hand) { return m_6844_(slot(hand)); }
    public void m_21008_(InteractionHand hand, ItemStack stack) { m_8061_(slot(hand), stack); }

    private static EquipmentSlot slot(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND;
    }

    public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }
    public ItemStack m_21206_() { return m_6844_(EquipmentSlot.OFFHAND); }
    public boolean m_7292_(MobEffectInstance instance) { return m_147207_(instance, null); }

    public boolean m_147207_(MobEffectInstance instance, Entity source) {
        MobEffectInstance old = effects.put(instance.m_19544_(), instance);
        if (old != null) old.m_19544_().m_6386_(attributes, old.m_19564_());
        instance.m_19544_().m_6385_(attributes, instance.m_19564_());
        return true;
    }

    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }
    public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }

    public boolean m_21195_(MobEffect effect) {
        MobEffectInstance old = effects.remove(effect);
        if (old != null) effect.m_6386_(attributes, old.m_19564_());
        return old != null;
    }

    public boolean m_6117_() { return !useItem.m_41619_(); }

    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (stack.m_41619_() || m_6117_()) return;
        useItem = stack;
        useItemRemaining = stack.m_41779_();
        usedHand = hand;
    }

    public ItemStack m_21211_() { return useItem; }
    public int m_21212_() { return useItemRemaining; }
    public int m_21252_() { return m_6117_() ? useItem.m_41779_() - useItemRemaining : 0; }
    public InteractionHand m_7655_() { return usedHand; }

    public void m_5810_() { useItem = ItemStack.f_41583_; useItemRemaining = 0; }
    /**
     * A swing always restarts here, and its length is fixed at 6 ticks, where Minecraft lets a
     * swing already past half play out and lengthens or shortens swings with haste and mining
     * fatigue.
     */
    public void m_21011_(InteractionHand hand, boolean updateSelf) { f_20911_ = true; f_20913_ = -1; f_20912_ = hand; }
    public int m_21304_() { return 6; }
    public float m_20998_(float partialTick) { return 0.0F; }
    public boolean m_21255_() { return false; }
    public boolean m_6147_() { return false; }
    public void m_21335_(Entity target) { lastHurtMob = target instanceof LivingEntity living ? living : null; }

    public void m_147240_(double strength, double x, double z) {
        // Changes a listener makes to the event's strength or direction are dropped here; Forge
        // reads them back after posting.
        if (MinecraftForge.EVENT_BUS.post(new LivingKnockBackEvent(this, (float) strength, x, z))) return;
        strength *= 1.0 - m_21133_(Attributes.f_22278_);
        if (strength <= 0.0) return;
        Vec3 old = m_20184_();
        Vec3 push = new Vec3(x, 0.0, z).m_82541_().m_82490_(strength);
        m_20334_(old.f_82479_ / 2.0 - push.f_82479_, m_20096_() ? Math.min(0.4, old.f_82480_ / 2.0 + strength) : old.f_82480_, old.f_82481_ / 2.0 - push.f_82481_);
    }

    public ResourceLocation m_5743_() {
        ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(m_6095_());
        return new ResourceLocation(id.m_135827_(), "entities/" + id.m_135815_());
    }

    public long m_287233_() { return 0L; }

    // Refused while invulnerable or within the cooldown of the last hit; LivingHurtEvent sets the amount taken; the attacker knocks back.
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // While the cooldown is above 10 this stub refuses every hit, where Minecraft applies only
        // the part of a stronger hit that exceeds the last one. No armor or effect reduction is
        // applied and no LivingAttackEvent is posted, so the hurt event's amount comes off health
        // unchanged.
        if (m_20147_() || m_9236_().m_5776_() || m_21224_() || f_19802_ > 10) return false;
        f_19802_ = 20;
        f_20916_ = 10;
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event)) return true;
        if (event.getAmount() > 0.0F) m_21153_(health - event.getAmount());
        Entity attacker = source.m_7639_();
        if (attacker != null) m_147240_(0.4, attacker.m_20185_() - m_20185_(), attacker.m_20189_() - m_20189_());
        if (m_21224_()) m_6667_(source);
        return true;
    }

    public void m_6667_(DamageSource source) {
        // The entity is removed at once and drops no loot, unlike Minecraft, which drops loot and
        // removes it after its death animation.
        if (dead || MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) return;
        dead = true;
        m_146870_();
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (f_20916_ > 0) f_20916_--;
        f_20922_++;
        effects.values().removeIf(effect -> {
            boolean running = effect.tickDown();
            if (!running) effect.m_19544_().m_6386_(attributes, effect.m_19564_());
            return !running;
        });
        if (m_6117_()) {
            useItem.m_41720_().m_5929_(m_9236_(), this, useItem, useItemRemaining);
            // When the use time runs out this stub only stops using the item; Minecraft first
            // finishes the use, for example by eating food.
            if (--useItemRemaining <= 0) m_5810_();
        }
        if (f_20911_ && ++f_20913_ >= m_21304_()) {
            f_20911_ = false;
            f_20913_ = 0;
        }
        m_8107_();
    }

    public void m_8107_() {
        if (m_21515_()) m_6140_();
        m_7023_(Vec3.f_82478_);
    }

    protected void m_6140_() {}
    public boolean m_21515_() { return !m_9236_().m_5776_(); }

    public void m_7023_(Vec3 input) {
        if (!m_21515_()) return;
        Vec3 motion = m_20184_();
        if (!m_20068_()) motion = motion.m_82520_(0, -0.08, 0);
        m_20256_(motion);
        m_19920_((float) m_21133_(Attributes.f_22279_) * 0.1F, input);
        m_6478_(MoverType.SELF, m_20184_());
        // Horizontal drag is always 0.91, unlike Minecraft, which multiplies in the friction of
        // the block below when on the ground, and this stub has no water, lava or flying movement.
        m_20256_(m_20184_().m_82542_(0.91, 0.98, 0.91));
        m_267651_(false);
    }

    public void m_267651_(boolean includeHeight) {}
    protected SoundEvent m_7975_(DamageSource source) { return null; }
    protected SoundEvent m_5592_() { return null; }
    public float m_6100_() { return 1.0F; }
    protected void m_7355_(BlockPos pos, BlockState state) {}
}
