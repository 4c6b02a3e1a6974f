/*
 * Arrow item whose phantom flag, fixed at construction, decides whether m_6394_ creates a
 * PhantomKnightArrow or a KnightArrow for the shooter. The item never reports itself infinite and
 * builds its tooltip only through Tooltips.append.
 */
package github.gold_block.item;

import github.gold_block.entity.KnightArrow;
import github.gold_block.entity.PhantomKnightArrow;
import github.gold_block.util.Tooltips;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.Nullable;

public class KnightArrowItem extends ArrowItem {
    private final boolean phantom;

    public KnightArrowItem(boolean phantom, Item.Properties properties) {
        super(properties);
        this.phantom = phantom;
    }

    @Override
    public AbstractArrow m_6394_(Level level, ItemStack stack, LivingEntity shooter) {
        // Both entity types receive the same level and shooter; the stack is not passed on, so
        // nothing stored on it reaches the arrow.
        return phantom ? new PhantomKnightArrow(level, shooter) : new KnightArrow(level, shooter);
    }

    @Override
    public boolean isInfinite(ItemStack stack, ItemStack bow, Player player) { return false; }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        Tooltips.append(this, tooltip);
    }
}
