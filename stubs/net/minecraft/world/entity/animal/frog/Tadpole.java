// Stand-in for Minecraft's Tadpole: ages every tick and turns into a frog when grown.
package net.minecraft.world.entity.animal.frog;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class Tadpole extends PathfinderMob {
    public static final int f_218680_ = 24000;
    private int age;
    public Tadpole(EntityType<? extends Tadpole> type, Level level) { super(type, level); }
    public static AttributeSupplier.Builder m_218720_() { return m_21552_().m_22268_(Attributes.f_22279_, 1.0).m_22268_(Attributes.f_22276_, 6.0); }

    public void setAge(int age) {
        this.age = age;
        if (age >= f_218680_) ageUp();
    }

    protected EntityType<? extends Frog> grownType() { return EntityType.f_217012_; }

    private void ageUp() {
        if (m_9236_().m_5776_()) return;
        Frog frog = grownType().m_20615_(m_9236_());
        if (frog == null) return;
        frog.m_7678_(m_20185_(), m_20186_(), m_20189_(), m_146908_(), m_146909_());
        m_9236_().m_7967_(frog);
        m_146870_();
    }

    public ItemStack getBucketItemStack() { return new ItemStack(Items.TADPOLE_BUCKET); }

    // A water bucket scoops the tadpole up into its bucket item.
    @Override
    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        if (!player.m_21120_(hand).m_150930_(Items.f_42447_)) return super.m_6071_(player, hand);
        player.m_21008_(hand, getBucketItemStack());
        m_146870_();
        return InteractionResult.m_19078_(m_9236_().m_5776_());
    }

    @Override
    public void m_8107_() {
        if (!m_9236_().m_5776_()) setAge(age + 1);
        if (!m_213877_()) super.m_8107_();
    }

    @Override
    public void m_7380_(CompoundTag tag) { super.m_7380_(tag); tag.m_128405_("Age", age); }

    @Override
    public void m_7378_(CompoundTag tag) { super.m_7378_(tag); age = tag.m_128451_("Age"); }
}
