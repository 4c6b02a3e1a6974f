// Stand-in for Twilight Forest's TFBlockEntities: only its chest.
package twilightforest.block.entity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.*;

import twilightforest.init.TFBlocks;

public class TFBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "twilightforest");

    public static final RegistryObject<BlockEntityType<TFChestBlockEntity>> TF_CHEST = BLOCK_ENTITIES.register("tf_chest",
            () -> BlockEntityType.Builder.<TFChestBlockEntity>m_155273_(TFChestBlockEntity::new, TFBlocks.TWILIGHT_OAK_CHEST.get()).m_58966_(null));
}
