// Stand-in for Forge's ForgeMod.
package net.minecraftforge.common;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.registries.*;

/**
 * Registers only the swim speed attribute, when the class first loads.
 */
public class ForgeMod {
    private static final ResourceKey<Registry<Attribute>> ATTRIBUTES = ResourceKey.m_135788_(new ResourceLocation("minecraft", "attribute"));
    public static final RegistryObject<Attribute> SWIM_SPEED = builtIn("swim_speed", new Attribute("forge.swim_speed", 1.0, 0.0, 1024.0));

    private static RegistryObject<Attribute> builtIn(String name, Attribute attribute) {
        ResourceLocation id = new ResourceLocation("forge", name);
        RegistryManager.get(ATTRIBUTES).registerBuiltIn(id, attribute);
        return new RegistryObject<>(ATTRIBUTES, id);
    }
}
