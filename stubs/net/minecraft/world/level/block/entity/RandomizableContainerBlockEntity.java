// Stand-in for Minecraft's RandomizableContainerBlockEntity: a container with an optional loot table and seed.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public abstract class RandomizableContainerBlockEntity extends BlockEntity implements Container {
    protected ResourceLocation f_59605_;
    protected long f_59606_;
    protected RandomizableContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
    protected abstract NonNullList<ItemStack> m_7086_();
    public void m_59626_(ResourceLocation lootTable, long seed) { this.f_59605_ = lootTable; this.f_59606_ = seed; }

    @Override
    public int m_6643_() { return m_7086_().size(); }

    /**
     * Gives the slot as stored; Minecraft first fills the container from its loot table.
     */
    @Override
    public ItemStack m_8020_(int slot) { return m_7086_().get(slot); }

    /**
     * Sets the slot without rolling loot, capping the count or marking changed, all of which
     * Minecraft does.
     */
    @Override
    public void m_6836_(int slot, ItemStack stack) { m_7086_().set(slot, stack); }

    @Override
    public void m_142466_(CompoundTag tag) {
        if (tag.m_128441_("LootTable")) {
            f_59605_ = new ResourceLocation(tag.m_128461_("LootTable"));
            f_59606_ = tag.m_128454_("LootTableSeed");
        } else {
            ContainerHelper.m_18980_(tag, m_7086_());
        }
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        if (f_59605_ != null) {
            tag.m_128359_("LootTable", f_59605_.toString());
            tag.m_128356_("LootTableSeed", f_59606_);
        } else {
            ContainerHelper.m_18973_(tag, m_7086_());
        }
    }
}
