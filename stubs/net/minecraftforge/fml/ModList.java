// Stand-in for Forge's ModList: the ids of the mods the stand-in loader loaded.
package net.minecraftforge.fml;

import java.util.*;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    private final List<String> ids = new ArrayList<>(List.of("minecraft", "forge"));
    public static ModList get() { return INSTANCE; }
    public boolean isLoaded(String modid) { return ids.contains(modid); }
    public List<String> ids() { return ids; }
}
