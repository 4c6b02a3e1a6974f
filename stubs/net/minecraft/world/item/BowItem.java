// Stand-in for Minecraft's BowItem: drawing and releasing shoots the first arrow the player carries.
package net.minecraft.world.item;

import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;

public class BowItem extends Item {
    public BowItem(Properties properties) { super(properties); }

    @Override
    public int m_8105_(ItemStack stack) { return 72000; }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack bow = player.m_21120_(hand);
        // Forge's ArrowNockEvent is not posted here.
        if (!player.m_7500_() && player.m_6298_(bow).m_41619_()) return InteractionResultHolder.m_19100_(bow);
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(bow);
    }

    public static float m_40661_(int charge) {
        float power = charge / 20.0F;
        power = (power * power + power * 2.0F) / 3.0F;
        return Math.min(power, 1.0F);
    }

    @Override
    public void m_5551_(ItemStack bow, Level level, LivingEntity living, int timeLeft) {
        if (!(living instanceof Player player)) return;
        ItemStack ammo = player.m_6298_(bow);
        // Vanilla also shoots with no ammo when the bow has Infinity.
        if (ammo.m_41619_() && !player.m_7500_()) return;
        if (ammo.m_41619_()) ammo = new ItemStack(Items.f_42412_);
        float power = m_40661_(m_8105_(bow) - timeLeft);
        if (power < 0.1F) return;
        ArrowItem arrowItem = ammo.m_41720_() instanceof ArrowItem item ? item : (ArrowItem) Items.f_42412_;
        boolean infinite = player.m_7500_() || arrowItem.isInfinite(ammo, bow, player);
        if (!level.m_5776_()) {
            AbstractArrow arrow = arrowItem.m_6394_(level, ammo, player);
            // Vanilla also makes a full draw critical and applies Power, Punch and Flame.
            arrow.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, power * 3.0F, 1.0F);
            bow.m_41622_(1, player, p -> {
            });
            if (infinite) arrow.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
            level.m_7967_(arrow);
        }
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.ARROW_SHOOT, SoundSource.PLAYERS, 1.0F, 1.0F);
        if (!infinite) {
            ammo.m_41774_(1);
            if (ammo.m_41619_()) player.m_150109_().removeEmpty();
        }
    }
}
