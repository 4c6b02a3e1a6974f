// Stand-in for Twilight Forest's TFSounds.
package twilightforest.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.*;

public class TFSounds {
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "twilightforest");

    public static final RegistryObject<SoundEvent> LOYAL_ZOMBIE_SUMMON = SOUNDS.register("entity.loyal_zombie.summon",
            () -> SoundEvent.m_262824_(new ResourceLocation("twilightforest", "entity.loyal_zombie.summon")));
    public static final RegistryObject<SoundEvent> LICH_SHOOT = SOUNDS.register("entity.lich.shoot",
            () -> SoundEvent.m_262824_(new ResourceLocation("twilightforest", "entity.lich.shoot")));
}
