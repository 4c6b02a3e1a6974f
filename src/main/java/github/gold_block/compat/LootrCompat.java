/*
 * Reports whether a mod with the id lootr is in Forge's mod list.
 */
package github.gold_block.compat;

import net.minecraftforge.fml.ModList;

public final class LootrCompat {
    private LootrCompat() {
    }

    public static boolean isLoaded() {
        return ModList.get().isLoaded("lootr");
    }
}
