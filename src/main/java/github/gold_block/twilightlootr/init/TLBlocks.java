/*
 * Registers the boss chest block and its block entity type under twilight_dusk. The two suppliers
 * refer to each other. The block reaches the entity type through a supplier it calls later, and
 * the type is built with BOSS_CHEST as its only valid block. Forge registers blocks before block
 * entity types, so BOSS_CHEST.get() already resolves when the type is built.
 */
package github.gold_block.twilightlootr.init;

import github.gold_block.twilightlootr.block.entity.TFLootrBossChestBlockEntity;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Put on the mod bus only when Lootr is loaded (see TwilightDusk), so BOSS_CHEST is absent without
 * it.
 */
public class TLBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "twilight_dusk");
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "twilight_dusk");

    /**
     * The method reference is created inside the supplier, so BOSS_CHEST_ENTITY is read when the
     * block is constructed, after this class's static fields have been assigned.
     */
    public static final RegistryObject<Block> BOSS_CHEST = BLOCKS.register("boss_chest",
            () -> new ChestBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50087_), TLBlocks.BOSS_CHEST_ENTITY::get));
    /**
     * Chests of this type are valid only on BOSS_CHEST; null is passed as the data fixer type.
     */
    public static final RegistryObject<BlockEntityType<TFLootrBossChestBlockEntity>> BOSS_CHEST_ENTITY = BLOCK_ENTITIES.register("boss_chest",
            () -> BlockEntityType.Builder.<TFLootrBossChestBlockEntity>m_155273_(TFLootrBossChestBlockEntity::new, BOSS_CHEST.get()).m_58966_(null));
}
