// Stand-in for Twilight Forest's ZombieWandItem: summons a loyal zombie at the block aimed at, for one point of durability.
package twilightforest.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

import twilightforest.entity.monster.LoyalZombie;
import twilightforest.init.TFEntities;

public class ZombieWandItem extends Item {
    public ZombieWandItem(Properties properties) { super(properties); }

    /**
     * This stub plays no summon sound, even though TFSounds registers one for the loyal zombie.
     */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (stack.m_41773_() >= stack.m_41776_() - 1) return InteractionResultHolder.m_19100_(stack);
        if (level.m_5776_()) return InteractionResultHolder.m_19090_(stack);
        HitResult hit = player.m_19907_(20.0, 0.0F, false);
        if (hit.m_6662_() == HitResult.Type.MISS) return InteractionResultHolder.m_19098_(stack);
        LoyalZombie zombie = TFEntities.LOYAL_ZOMBIE.get().m_20615_(level);
        zombie.m_20219_(hit.m_82450_());
        zombie.m_7105_(true);
        zombie.m_21816_(player.m_20148_());
        level.m_7967_(zombie);
        stack.m_220157_(1, level.m_213780_(), null);
        return InteractionResultHolder.m_19096_(stack);
    }
}
