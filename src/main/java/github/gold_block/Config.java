/*
 * Builds the mod's common Forge config: four on/off switches, all on by default, are defined on
 * one shared builder, and the spec is built from that builder after all of them. A switch defined
 * below SPEC would be left out of the built spec. The static getters read the live value each time
 * they are called, so callers see what the loaded config file holds rather than the defaults.
 */
package github.gold_block;

import net.minecraftforge.common.ForgeConfigSpec;

public class Config {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    // Off keeps Twilight Forest's own boss chests; the lich chest's scepter roll still runs.
    public static final ForgeConfigSpec.BooleanValue TWILIGHT_LOOTR = BUILDER
            .comment("Turn Twilight Forest boss chests into per-player Lootr boss chests when Lootr is loaded.")
            .define("twilightLootr", true);
    // Off leaves Twilight Forest's scepters with their own models.
    public static final ForgeConfigSpec.BooleanValue SCEPTER_RETEXTURE = BUILDER
            .comment("Give Twilight Forest's scepters this mod's textures.")
            .define("scepterRetexture", true);
    public static final ForgeConfigSpec.BooleanValue SCEPTER_3D_GUI = BUILDER
            .comment("Draw scepters with their 3D models in inventories.")
            .define("scepter3dGui", true);
    public static final ForgeConfigSpec.BooleanValue SCEPTER_3D_WORLD = BUILDER
            .comment("Draw scepters with their 3D models in hand and on the ground.")
            .define("scepter3dWorld", true);

    /**
     * Built last so it holds every value defined above; TwilightDusk registers it as the COMMON
     * config.
     */
    public static final ForgeConfigSpec SPEC = BUILDER.build();

    public static boolean twilightLootrEnabled() {
        return TWILIGHT_LOOTR.get();
    }

    public static boolean scepterRetexture() {
        return SCEPTER_RETEXTURE.get();
    }

    public static boolean scepter3dGui() {
        return SCEPTER_3D_GUI.get();
    }

    public static boolean scepter3dWorld() {
        return SCEPTER_3D_WORLD.get();
    }
}
