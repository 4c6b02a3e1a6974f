// Stand-in for Twilight Forest's TFChestBlock: the chests Twilight Forest places, boss chests among them.
package twilightforest.block;

import net.minecraft.world.level.block.ChestBlock;

import twilightforest.block.entity.TFBlockEntities;

public class TFChestBlock extends ChestBlock {
    public TFChestBlock(Properties properties) { super(properties, TFBlockEntities.TF_CHEST::get); }
}
