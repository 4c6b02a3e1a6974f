// Stand-in for Minecraft's SoundType.
package net.minecraft.world.level.block;

import net.minecraft.sounds.*;

/**
 * Only a step sound; Minecraft's also has break, place, hit and fall sounds.
 */
public record SoundType(float volume, float pitch, SoundEvent stepSound) {
    public static final SoundType STONE = new SoundType(1.0F, 1.0F, SoundEvents.STONE_STEP);
    public SoundEvent m_56776_() { return stepSound; }
    public float m_56773_() { return volume; }
    public float m_56774_() { return pitch; }
}
