// Stand-in for Minecraft's BlockState: a block with its property values.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.*;
import net.minecraftforge.registries.ForgeRegistries;

public record BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
    public Block m_60734_() { return block; }
    public boolean m_60713_(Block other) { return block == other; }
    public boolean m_204336_(TagKey<Block> tag) { return tag.contains(ForgeRegistries.BLOCKS.getKey(block)); }
    public float m_60800_(BlockGetter level, BlockPos pos) { return block.properties().hardness; }
    public boolean m_60795_() { return block.properties().air; }
    public boolean m_60834_() { return block.properties().requiresTool; }
    public boolean m_60823_() { return block.properties().randomTicks; }
    public boolean blocksMotion() { return !block.properties().air && !block.properties().noCollision && !block.properties().water; }

    /**
     * Logs each random tick on the level before delegating, which Minecraft's state does not do.
     */
    public void m_222972_(ServerLevel level, BlockPos pos, RandomSource random) {
        level.record("random_tick", block, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), 0);
        block.m_213898_(this, level, pos, random);
    }

    public FluidState m_60819_() { return new FluidState(block.properties().water ? Fluids.f_76193_ : Fluids.f_76191_); }
    public SoundType getSoundType(LevelReader level, BlockPos pos, Entity entity) { return block.properties().sound; }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("No property " + property + " on " + block);
        return (T) values.get(property);
    }

    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        // Any value is accepted here, while Minecraft also throws when the value is not one the
        // property allows.
        if (!values.containsKey(property)) throw new IllegalArgumentException("No property " + property + " on " + block);
        Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }

    @Override
    public String toString() { return block + (values.isEmpty() ? "" : values.toString()); }
}
