// Stand-in for Minecraft's Inventory: the player's 36 carried slots.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);

    /**
     * Vanilla counts 41 slots, armor and offhand included; here only the 36 main slots.
     */
    @Override
    public int m_6643_() { return f_35974_.size(); }

    @Override
    public ItemStack m_8020_(int slot) { return f_35974_.get(slot); }

    @Override
    public void m_6836_(int slot, ItemStack stack) { f_35974_.set(slot, stack); }

    @Override
    public void m_6596_() {}

    /**
     * Stacking goes strictly in slot order here; vanilla tries the selected slot and the offhand
     * first.
     */
    public boolean m_36054_(ItemStack stack) {
        for (ItemStack held : f_35974_) {
            if (stack.m_41619_()) return true;
            if (!held.m_41619_() && ItemStack.m_150942_(held, stack) && held.m_41613_() < held.m_41741_()) {
                int moved = Math.min(stack.m_41613_(), held.m_41741_() - held.m_41613_());
                held.m_41769_(moved);
                stack.m_41774_(moved);
            }
        }
        for (int slot = 0; slot < f_35974_.size() && !stack.m_41619_(); slot++) {
            if (f_35974_.get(slot).m_41619_()) {
                f_35974_.set(slot, stack.m_41777_());
                stack.m_41764_(0);
            }
        }
        return stack.m_41619_();
    }

    public void removeEmpty() { f_35974_.replaceAll(stack -> stack.m_41619_() ? ItemStack.f_41583_ : stack); }
}
