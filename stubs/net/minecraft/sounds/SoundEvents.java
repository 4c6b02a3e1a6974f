// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.*;

public class SoundEvents {
    public static final SoundEvent f_12322_ = register("entity.player.death");
    public static final SoundEvent f_12323_ = register("entity.player.hurt");
    public static final SoundEvent STONE_STEP = register("block.stone.step");
    public static final SoundEvent ARROW_SHOOT = register("entity.arrow.shoot");
    public static final SoundEvent BUCKET_EMPTY_TADPOLE = register("item.bucket.empty_tadpole");

    private static SoundEvent register(String name) {
        ResourceLocation id = new ResourceLocation("minecraft", name);
        return RegistryManager.get(ForgeRegistries.Keys.SOUND_EVENTS).registerBuiltIn(id, SoundEvent.m_262824_(id));
    }
}
