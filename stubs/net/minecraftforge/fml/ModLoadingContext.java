// Stand-in for Forge's ModLoadingContext: keeps the configs mods register; values start at their defaults.
package net.minecraftforge.fml;

import java.util.*;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    public final List<ForgeConfigSpec> configs = new ArrayList<>();
    public static ModLoadingContext get() { return INSTANCE; }
    /**
     * Ignores type, which Forge uses to file the config.
     */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { configs.add(spec); }
}
