// Stand-in for Twilight Forest's TFConfig.
package twilightforest;

import net.minecraftforge.common.ForgeConfigSpec;

public class TFConfig {
    public static final Common COMMON_CONFIG = new Common(new ForgeConfigSpec.Builder());

    public static class Common {
        public final ForgeConfigSpec.BooleanValue bossDropChests;

        Common(ForgeConfigSpec.Builder builder) {
            bossDropChests = builder.comment("Bosses drop their loot in a chest at their spawn point.").define("bossDropChests", true);
        }
    }
}
