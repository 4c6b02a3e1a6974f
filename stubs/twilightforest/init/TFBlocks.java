// Stand-in for Twilight Forest's TFBlocks.
package twilightforest.init;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.*;

import twilightforest.block.TFChestBlock;

public class TFBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "twilightforest");
    /**
     * The casket here is a plain block with no block entity, unlike the mod's keepsake casket,
     * which holds items.
     */
    public static final RegistryObject<Block> KEEPSAKE_CASKET = BLOCKS.register("keepsake_casket", () -> new Block(BlockBehaviour.Properties.m_284310_().m_60978_(50.0F)));
    public static final RegistryObject<Block> TOWERWOOD = BLOCKS.register("towerwood", () -> new Block(BlockBehaviour.Properties.m_284310_().m_60978_(40.0F)));
    public static final RegistryObject<Block> ENCASED_TOWERWOOD = BLOCKS.register("encased_towerwood", () -> new Block(BlockBehaviour.Properties.m_284310_().m_60978_(40.0F)));
    public static final RegistryObject<TFChestBlock> TWILIGHT_OAK_CHEST = BLOCKS.register("twilight_oak_chest", () -> new TFChestBlock(BlockBehaviour.Properties.m_284310_().m_60978_(2.5F)));
}
