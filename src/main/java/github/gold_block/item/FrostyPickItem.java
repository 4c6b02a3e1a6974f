/*
 * Diamond-tier pickaxe with three extra behaviours. It mines faster on blocks whose m_60800_ value
 * reaches a threshold. It overrides the correct-tool check for blocks in BlockTags.f_144280_. It
 * gives the target Twilight Forest's FROSTY effect on every hit.
 */
package github.gold_block.item;

import github.gold_block.util.Tooltips;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.EmptyBlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.TierSortingRegistry;

import org.jetbrains.annotations.Nullable;

import twilightforest.init.TFMobEffects;

public class FrostyPickItem extends PickaxeItem {
    /**
     * 60 ticks is three seconds at the standard 20 ticks per second.
     */
    private static final int FREEZE_TICKS = 60;
    private static final float HARD_BLOCK_THRESHOLD = 30.0F;
    /**
     * For example, an inherited speed of 8 on a block scoring 50 gives 12; a block at 29 keeps 8.
     */
    private static final float HARD_BLOCK_BONUS = 1.5F;

    public FrostyPickItem(Item.Properties properties) { super(Tiers.DIAMOND, 5, -2.9F, properties); }

    @Override
    public float m_8102_(ItemStack stack, BlockState state) {
        float speed = super.m_8102_(stack, state);
        // The value is read with EmptyBlockGetter and BlockPos.f_121853_ rather than the real
        // world and position, so it depends only on the block state.
        return state.m_60800_(EmptyBlockGetter.INSTANCE, BlockPos.f_121853_) >= HARD_BLOCK_THRESHOLD ? speed * HARD_BLOCK_BONUS : speed;
    }

    @Override
    public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) {
        // Blocks in that tag only need to pass the tier check for m_43314_; every other block uses
        // the inherited check.
        if (state.m_204336_(BlockTags.f_144280_)) return TierSortingRegistry.isCorrectTierForDrops(m_43314_(), state);
        return super.isCorrectToolForDrops(stack, state);
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Applied before super and whatever super returns, with amplifier 0 and the attacker
        // passed along with the effect.
        target.m_147207_(new MobEffectInstance(TFMobEffects.FROSTY.get(), FREEZE_TICKS, 0), attacker);
        return super.m_7579_(stack, target, attacker);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        Tooltips.append(this, tooltip);
    }
}
