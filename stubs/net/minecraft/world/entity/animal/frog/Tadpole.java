// Stand-in for Minecraft's Tadpole: only its attributes and the water-bucket scoop.
package net.minecraft.world.entity.animal.frog;

import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class Tadpole extends PathfinderMob {
    public Tadpole(EntityType<? extends Tadpole> type, Level level) { super(type, level); }
    public static AttributeSupplier.Builder m_218720_() { return m_21552_().m_22268_(Attributes.f_22279_, 1.0).m_22268_(Attributes.f_22276_, 6.0); }

    public ItemStack m_28282_() { return new ItemStack(Items.TADPOLE_BUCKET); }

    // A water bucket scoops the tadpole up into its bucket item.
    @Override
    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        if (!player.m_21120_(hand).m_150930_(Items.f_42447_)) return super.m_6071_(player, hand);
        // The hand is swapped outright here; vanilla keeps a creative player's water bucket and
        // saves the tadpole's data onto the bucket.
        player.m_21008_(hand, m_28282_());
        m_146870_();
        return InteractionResult.m_19078_(m_9236_().m_5776_());
    }
}
