// Stand-in for Minecraft's ContainerHelper: saves and loads a slot list as NBT.
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class ContainerHelper {
    public static CompoundTag m_18973_(CompoundTag tag, NonNullList<ItemStack> items) {
        ListTag list = new ListTag();
        for (int slot = 0; slot < items.size(); slot++) {
            ItemStack stack = items.get(slot);
            if (stack.m_41619_()) continue;
            CompoundTag entry = new CompoundTag();
            // Slot and Count are saved as ints here; Minecraft saves both as bytes.
            entry.m_128405_("Slot", slot);
            entry.m_128359_("id", String.valueOf(ForgeRegistries.ITEMS.getKey(stack.m_41720_())));
            entry.m_128405_("Count", stack.m_41613_());
            if (stack.m_41783_() != null) entry.m_128365_("tag", stack.m_41783_().m_6426_());
            list.add(entry);
        }
        tag.m_128365_("Items", list);
        return tag;
    }

    public static void m_18980_(CompoundTag tag, NonNullList<ItemStack> items) {
        ListTag list = tag.m_128437_("Items", 10);
        for (int i = 0; i < list.size(); i++) {
            CompoundTag entry = list.m_128728_(i);
            int slot = entry.m_128451_("Slot");
            if (slot < 0 || slot >= items.size()) continue;
            ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(entry.m_128461_("id"))), entry.m_128451_("Count"));
            if (entry.m_128441_("tag")) stack.m_41751_(entry.m_128469_("tag").m_6426_());
            items.set(slot, stack);
        }
    }
}
