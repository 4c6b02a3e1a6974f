/*
 * An iron-tier sword with attack damage 4 and speed modifier -2.3. It reports the gold tier's
 * enchantability instead of iron's and fills its tooltip through Tooltips.append.
 */
package github.gold_block.item;

import github.gold_block.util.Tooltips;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.Nullable;

public class MagicSwordItem extends SwordItem
{
	public MagicSwordItem(Item.Properties properties)
      {
          super(Tiers.IRON, 4, -2.3f, properties);
      }
	
	/**
	 * Overrides only the enchantment value; durability and damage still come from the iron tier.
	 */
	@Override
	public int m_6473_() {
		return Tiers.GOLD.m_6601_();
	}
	@Override
    @OnlyIn(Dist.CLIENT)
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        Tooltips.append(this, tooltip);
    }
}
