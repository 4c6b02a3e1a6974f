/*
 * A KnightSpearItem on the Phantom tier, with attack speed 0.96, armored magic damage 3.0 and its
 * own ChargeProfile.
 */
package github.gold_block.item;

import github.gold_block.util.PhantomTier;

import net.minecraft.world.item.Item;

public class PhantomKnightSpearItem extends KnightSpearItem implements PhantomEnchantRestriction {
    public PhantomKnightSpearItem(Item.Properties properties) {
        super(PhantomTier.PHANTOM, 1, 0.96f, ChargeProfile.of(0.35F, 2.25F, 6.5F, 5.0F, 8.0F, 1.3F), 3.0F, properties);
    }
}
