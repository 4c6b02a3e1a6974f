// Stand-in for Minecraft's MobEffects.
package net.minecraft.world.effect;

import java.util.UUID;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraftforge.registries.*;

public class MobEffects {
    /**
     * Its modifier UUID is derived from the name, not the fixed UUID Minecraft uses.
     */
    public static final MobEffect f_19600_ = register("strength", new MobEffect(MobEffectCategory.BENEFICIAL, 0x932423)
            .m_19472_(Attributes.f_22281_, UUID.nameUUIDFromBytes("strength".getBytes()).toString(), 3.0, AttributeModifier.Operation.ADDITION));

    private static MobEffect register(String name, MobEffect effect) {
        return RegistryManager.get(ForgeRegistries.Keys.MOB_EFFECTS).registerBuiltIn(new ResourceLocation("minecraft", name), effect);
    }
}
