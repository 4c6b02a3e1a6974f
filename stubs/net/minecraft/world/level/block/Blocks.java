// Stand-in for Minecraft's Blocks: the vanilla blocks twilight_dusk and its tests meet, with their vanilla tags bound.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraftforge.registries.*;

public class Blocks {
    public static final Block f_50016_ = register("air", new Block(air()));
    public static final Block f_50069_ = register("stone", new Block(Properties.m_284310_().m_60978_(1.5F).m_60999_()));
    public static final Block f_50440_ = register("grass_block", new Block(Properties.m_284310_().m_60978_(0.6F).m_60977_()));
    public static final Block f_50080_ = register("obsidian", new Block(Properties.m_284310_().m_60978_(50.0F).m_60999_()));
    public static final Block f_50126_ = register("ice", new IceBlock(Properties.m_284310_().m_60978_(0.5F).m_60977_()));
    public static final Block f_50354_ = register("packed_ice", new Block(Properties.m_284310_().m_60978_(0.5F)));
    public static final Block f_50568_ = register("blue_ice", new Block(Properties.m_284310_().m_60978_(2.8F)));
    /**
     * Water is a plain Block flagged as water here, not Minecraft's LiquidBlock, so it has no
     * fluid behaviour.
     */
    public static final Block f_49990_ = register("water", new Block(water()));
    public static final Block f_50087_ = register("chest", new ChestBlock(Properties.m_284310_().m_60978_(2.5F), () -> BlockEntityTypes.CHEST));

    static {
        BlockTags.f_144282_.bind(id("stone"), id("obsidian"), id("ice"), id("packed_ice"), id("blue_ice"));
        BlockTags.f_144280_.bind(id("chest"));
        BlockTags.f_184228_.bind(id("grass_block"));
        BlockTags.create(id("frogs_spawnable_on")).bind(id("grass_block"), id("mud"));
        BlockTags.create(id("needs_diamond_tool")).bind(id("obsidian"));
    }

    private static Properties air() {
        Properties properties = Properties.m_284310_();
        properties.air = true;
        return properties;
    }

    private static Properties water() {
        Properties properties = Properties.m_284310_().m_60910_();
        properties.water = true;
        return properties;
    }

    private static ResourceLocation id(String path) { return new ResourceLocation("minecraft", path); }

    private static Block register(String name, Block block) {
        return RegistryManager.get(ForgeRegistries.Keys.BLOCKS).registerBuiltIn(id(name), block);
    }

    public static final class BlockEntityTypes {
        public static final BlockEntityType<net.minecraft.world.level.block.entity.ChestBlockEntity> CHEST = RegistryManager.get(ForgeRegistries.Keys.BLOCK_ENTITY_TYPES)
                .registerBuiltIn(id("chest"), BlockEntityType.Builder.m_155273_((pos, state) ->
                        new net.minecraft.world.level.block.entity.ChestBlockEntity(BlockEntityTypes.CHEST, pos, state), f_50087_).m_58966_(null));
    }
}
