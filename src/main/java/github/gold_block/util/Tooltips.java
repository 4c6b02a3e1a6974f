/*
 * Gives items a single translatable tooltip line; the text is looked up from the lang entries when
 * the component is displayed.
 */
package github.gold_block.util;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;

public final class Tooltips {
    private Tooltips() {
    }

    /**
     * Adds the item's one tooltip line, the lang entry "<description id>.tooltip", in gray.
     */
    public static void append(Item item, List<Component> tooltip) {
        // If the lang file has no matching entry, the raw key "<description id>.tooltip" is shown
        // instead.
        tooltip.add(Component.m_237115_(item.m_5524_() + ".tooltip").m_130940_(ChatFormatting.GRAY));
    }
}
