/*
 * Recognises a custom-named entity and a renamed zombie scepter by comparing the trimmed,
 * lower-cased name with fixed sets of English and Chinese names.
 */
package github.gold_block.util;

import java.util.Locale;
import java.util.Set;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

import twilightforest.init.TFItems;

public final class AbaiQueenNames {
    private static final Set<String> NAMES = Set.of("mira queen", "米拉女王");
    private static final Set<String> SCEPTER_NAMES = Set.of("米拉权杖", "mira scepter");

    private AbaiQueenNames() {
    }

    public static boolean isNamed(Entity entity) {
        Component name = entity.m_7770_();
        // An entity with no custom name never matches, while " Mira Queen " matches after trimming
        // and lowering.
        return name != null && NAMES.contains(name.getString().trim().toLowerCase(Locale.ROOT));
    }

    public static boolean isAbaiScepter(ItemStack stack) {
        // Only a zombie scepter can qualify, whatever its name.
        if (!stack.m_150930_(TFItems.ZOMBIE_SCEPTER.get()))
            return false;
        return SCEPTER_NAMES.contains(stack.m_41786_().getString().trim().toLowerCase(Locale.ROOT));
    }
}
