/*
 * Holds the mod's tag key over damage types.
 */
package github.gold_block.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;

public class ModTags {
    /**
     * Damage types the magic sword treats as magic: minecraft:magic and minecraft:indirect_magic
     * (data/twilight_dusk/tags/damage_type/magic.json).
     */
    public static final TagKey<DamageType> MAGIC = TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("twilight_dusk", "magic"));
}
