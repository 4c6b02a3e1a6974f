/*
 * An axe on the diamond tier that digs Twilight Forest towerwood far faster. The mining-speed
 * override scales the parent's speed by TOWERWOOD_SPEED_MULTIPLIER for the towerwood tag and for
 * encased towerwood, and leaves every other block at the parent's value.
 */
package github.gold_block.item;

import github.gold_block.util.Tooltips;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.Nullable;

import twilightforest.init.TFBlocks;

public class TowerDestroyerItem extends AxeItem {
	private static final TagKey<Block> TOWERWOOD = BlockTags.create(new ResourceLocation("twilightforest", "towerwood"));
	private static final float TOWERWOOD_SPEED_MULTIPLIER = 17.0F;

	public TowerDestroyerItem(Item.Properties props) {
		// The arguments are the tier, an attack damage bonus of 6 and an attack speed modifier of
		// -3.
		super(Tiers.DIAMOND, 6.0F, -3.0F, props);
	}

	@Override
	public float m_8102_(ItemStack stack, BlockState state) {
		float speed = super.m_8102_(stack, state);
		// Encased towerwood is matched by block as well as by tag, so it counts whether or not the
		// tag lists it.
		boolean towerwood = state.m_204336_(TOWERWOOD) || state.m_60713_(TFBlocks.ENCASED_TOWERWOOD.get());
		// For example, a parent speed of 1.0 becomes 17.0.
		return towerwood ? speed * TOWERWOOD_SPEED_MULTIPLIER : speed;
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> list, TooltipFlag tooltipFlag) {
		Tooltips.append(this, list);
	}
}
