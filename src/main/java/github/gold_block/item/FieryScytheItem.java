/*
 * A sword-type scythe with the fiery flame effect: any hit that the sword logic accepts also sets
 * off flame particles around the target. The tooltip comes from the shared Tooltips helper.
 */
package github.gold_block.item;

import github.gold_block.util.Tooltips;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.Nullable;

/**
 * Sword-like, so a full swing sweeps; ScytheSweepEvents makes that sweep hit as hard as the main
 * hit.
 */
public class FieryScytheItem extends SwordItem implements FieryTool {
    public FieryScytheItem(Tier tier, int damage, float speed, Item.Properties properties) { super(tier, damage, speed, properties); }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Shows flames only when the inherited hit handling returns true, and passes that result
        // back unchanged.
        boolean result = super.m_7579_(stack, target, attacker);
        if (result) FieryTool.flameParticles(target);
        return result;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // Client only, since tooltips are built only there.
        Tooltips.append(this, tooltip);
    }
}
