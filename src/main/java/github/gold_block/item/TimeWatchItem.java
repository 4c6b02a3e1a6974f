/*
 * Worn as a Curios item, it speeds up the blocks around its wearer: once every INTERVAL ticks of
 * server game time, curioTick picks SAMPLES random offsets in a cube around the wearer and
 * random-ticks each sampled block that accepts random ticks and is not tagged TIME_CORE_EXCLUDED.
 * On the client it does nothing, and the tooltip text comes from Tooltips.
 */
package github.gold_block.item;

import github.gold_block.util.Tooltips;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class TimeWatchItem extends Item implements ICurioItem {
	/**
	 * Blocks carrying this Twilight Forest tag are skipped, even if they would otherwise accept a
	 * random tick.
	 */
	private static final TagKey<Block> TIME_CORE_EXCLUDED = BlockTags.create(new ResourceLocation("twilightforest", "time_core_excluded"));
	private static final int RANGE = 11;
	private static final int INTERVAL = 20;
	private static final int SAMPLES = 480;

	public TimeWatchItem(Item.Properties props) {
		super(props);
	}

	@Override
	public void curioTick(SlotContext ctx, ItemStack stack) {
		// Returns early off the server and on all but one tick in twenty, so with INTERVAL 20 a
		// sweep runs when game time is 0, 20, 40 and so on.
		if (!(ctx.entity().m_9236_() instanceof ServerLevel world) || world.m_46467_() % INTERVAL != 0) {
			return;
		}
		// Random-tick sampled blocks around the wearer
		BlockPos wearer = ctx.entity().m_20183_();
		RandomSource random = world.m_213780_();
		for (int i = 0; i < SAMPLES; i++) {
			// Each draw is below 22, and subtracting 11 gives offsets from -11 to 10 on every
			// axis. Points are drawn independently, so a block can be hit more than once in a
			// sweep.
			BlockPos pos = wearer.m_7918_(random.m_188503_(2 * RANGE) - RANGE, random.m_188503_(2 * RANGE) - RANGE, random.m_188503_(2 * RANGE) - RANGE);
			BlockState state = world.m_8055_(pos);
			if (!state.m_204336_(TIME_CORE_EXCLUDED) && state.m_60823_()) {
				state.m_222972_(world, pos, random);
			}
		}
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> list, TooltipFlag tooltipFlag) {
		Tooltips.append(this, list);
	}
}
