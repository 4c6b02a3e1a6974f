/*
 * A rechargeable scepter. On the server each use spawns a BurstBolt from the player, plays the
 * lich shooting sound and spends one durability point; the client only reports the use. Durability
 * counts shots, so with the 99 points that ModItems sets, 98 shots are available before the
 * scepter stays empty.
 */
package github.gold_block.item;

import github.gold_block.entity.BurstBolt;
import github.gold_block.util.Tooltips;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.Nullable;

import twilightforest.init.TFSounds;

public class BurstScepterItem extends Item {
    public BurstScepterItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // As with Twilight Forest's scepters, the last point is never spent: the scepter stays
        // empty, to be recharged, instead of breaking.
        if (stack.m_41773_() >= stack.m_41776_() - 1) {
            return InteractionResultHolder.m_19100_(stack);
        }
        // Runs on the server only, so the bolt, the sound and the damage each happen once and
        // reach clients through the level.
        if (!level.m_5776_()) {
            level.m_7967_(new BurstBolt(level, player));
            level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), TFSounds.LICH_SHOOT.get(), SoundSource.PLAYERS, 1.0F, 1.0F);
            // A player that is not a ServerPlayer is passed as null.
            stack.m_220157_(1, level.m_213780_(), player instanceof ServerPlayer serverPlayer ? serverPlayer : null);
        }
        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        Tooltips.append(this, tooltip);
    }
}
