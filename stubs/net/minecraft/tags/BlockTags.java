// Stand-in for Minecraft's BlockTags (with Forge's create).
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public final class BlockTags {
    public static final TagKey<Block> f_144280_ = vanilla("mineable/axe");
    public static final TagKey<Block> f_144282_ = vanilla("mineable/pickaxe");
    public static final TagKey<Block> f_144283_ = vanilla("mineable/shovel");
    public static final TagKey<Block> f_184228_ = vanilla("animals_spawnable_on");
    private BlockTags() {}
    public static TagKey<Block> create(ResourceLocation location) { return TagKey.m_203882_(Registries.f_256747_, location); }
    private static TagKey<Block> vanilla(String path) { return create(new ResourceLocation("minecraft", path)); }
}
