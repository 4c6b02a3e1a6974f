/*
 * Replaces IceBlock.playerDestroy when the tool is the frosty pick. The handler records the stat
 * and exhaustion itself, and on the server removes the block and drops one stack built from the
 * block's m_5456_ result. It then cancels the vanilla method.
 */
package github.gold_block.mixin;

import github.gold_block.registry.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.stats.Stats;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.IceBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(IceBlock.class)
public class IceBlockMixin {

    @Inject(
            method = "playerDestroy",
            at = @At("HEAD"),
            cancellable = true
    )
    private void twilightDusk$harvestIce(Level level, Player player, BlockPos pos, BlockState state, BlockEntity blockEntity, ItemStack tool, CallbackInfo ci) {
        // Any other tool returns without cancelling, so vanilla playerDestroy runs unchanged.
        if (!tool.m_150930_(ModItems.FROSTY_PICK.get())) {
            return;
        }

        player.m_36246_(Stats.f_12949_.m_12902_(state.m_60734_()));
        player.m_36399_(0.005F);

        // Block removal and the single item drop happen only on the server. The stat and 0.005
        // exhaustion calls above run on both sides.
        if (!level.m_5776_()) {
            level.m_7471_(pos, false);
            Block.m_49840_(level, pos, new ItemStack(state.m_60734_().m_5456_()));
        }

        // Cancelled on both sides, so for the frosty pick the vanilla method body never runs after
        // this handler.
        ci.cancel();
    }

}
