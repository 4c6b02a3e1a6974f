// Stand-in for Minecraft's MobEffect: attribute modifiers added while the effect lasts.
package net.minecraft.world.effect;

import java.util.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffect {
    private final Map<Attribute, AttributeModifier> modifiers = new LinkedHashMap<>();
    /**
     * Category and colour are dropped here; Minecraft's MobEffect keeps both and returns them from
     * getCategory and getColor.
     */
    protected MobEffect(MobEffectCategory category, int color) {}

    public MobEffect m_19472_(Attribute attribute, String uuid, double amount, AttributeModifier.Operation operation) {
        modifiers.put(attribute, new AttributeModifier(UUID.fromString(uuid), toString(), amount, operation));
        return this;
    }

    // Each level beyond the first adds the modifier's amount again.
    public void m_6385_(AttributeMap attributes, int amplifier) {
        modifiers.forEach((attribute, modifier) -> {
            AttributeInstance instance = attributes.m_22146_(attribute);
            double amount = modifier.amount() * (amplifier + 1);
            if (instance != null) instance.m_22118_(new AttributeModifier(modifier.id(), modifier.name(), amount, modifier.operation()));
        });
    }

    public void m_6386_(AttributeMap attributes, int amplifier) {
        modifiers.forEach((attribute, modifier) -> {
            AttributeInstance instance = attributes.m_22146_(attribute);
            if (instance != null) instance.m_22120_(modifier.id());
        });
    }

    public String m_19481_() {
        ResourceLocation id = ForgeRegistries.MOB_EFFECTS.getKey(this);
        // An unregistered effect gives effect.unregistered here; Minecraft gives
        // effect.unregistered_sadface.
        return id == null ? "effect.unregistered" : "effect." + id.m_135827_() + "." + id.m_135815_();
    }

    @Override
    public String toString() { return m_19481_(); }
}
