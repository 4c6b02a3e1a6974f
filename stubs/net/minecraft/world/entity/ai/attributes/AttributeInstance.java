// Stand-in for Minecraft's AttributeInstance: a base value and its modifiers by UUID.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeInstance {
    private final Attribute attribute;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
    private double baseValue;
    public AttributeInstance(Attribute attribute, double baseValue) { this.attribute = attribute; this.baseValue = baseValue; }
    public void m_22100_(double value) { this.baseValue = value; }
    /**
     * A modifier with an id already present replaces the old one here; Minecraft throws when the
     * id is already applied.
     */
    public void m_22118_(AttributeModifier modifier) { modifiers.put(modifier.id(), modifier); }
    public void m_22120_(UUID id) { modifiers.remove(id); }

    // Additions first, then base multipliers summed, then each total multiplier in turn.
    public double m_22135_() {
        double base = baseValue;
        for (AttributeModifier modifier : modifiers.values()) {
            if (modifier.operation() == AttributeModifier.Operation.ADDITION) base += modifier.amount();
        }
        double value = base;
        for (AttributeModifier modifier : modifiers.values()) {
            if (modifier.operation() == AttributeModifier.Operation.MULTIPLY_BASE) value += base * modifier.amount();
        }
        for (AttributeModifier modifier : modifiers.values()) {
            if (modifier.operation() == AttributeModifier.Operation.MULTIPLY_TOTAL) value *= 1.0 + modifier.amount();
        }
        return attribute.m_6740_(value);
    }
}
