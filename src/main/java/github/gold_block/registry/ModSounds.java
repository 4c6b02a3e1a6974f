/*
 * Declares a deferred register of sound events in the twilight_dusk namespace with six entries,
 * three for a tower spirit and three for a spear. Each entry goes through the register helper, so
 * its registry name and the resource location of its sound event always share the same path. The
 * suppliers run only when the register fires, so calling get() before then fails.
 */
package github.gold_block.registry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "twilight_dusk");

    public static final RegistryObject<SoundEvent> TOWER_SPIRIT_AMBIENT = register("tower_spirit_ambient");
    public static final RegistryObject<SoundEvent> TOWER_SPIRIT_HURT = register("tower_spirit_hurt");
    public static final RegistryObject<SoundEvent> TOWER_SPIRIT_DEATH = register("tower_spirit_death");
    public static final RegistryObject<SoundEvent> SPEAR_USE = register("spear_use");
    public static final RegistryObject<SoundEvent> SPEAR_ATTACK = register("spear_attack");
    public static final RegistryObject<SoundEvent> SPEAR_HIT = register("spear_hit");

    private static RegistryObject<SoundEvent> register(String name) {
        return SOUND_EVENTS.register(name, () -> SoundEvent.m_262824_(new ResourceLocation("twilight_dusk", name)));
    }
}
