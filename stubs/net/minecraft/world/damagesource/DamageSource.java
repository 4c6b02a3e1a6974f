// Stand-in for Minecraft's DamageSource: a type with its direct and causing entities.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final Holder<DamageType> type;
    private final Entity directEntity, causingEntity;

    public DamageSource(Holder<DamageType> type, Entity directEntity, Entity causingEntity) {
        this.type = type;
        this.directEntity = directEntity;
        this.causingEntity = causingEntity;
    }

    public Holder<DamageType> m_269150_() { return type; }
    public boolean m_276093_(ResourceKey<DamageType> key) { return type.m_203334_().key().equals(key); }
    public boolean m_269533_(TagKey<DamageType> tag) { return tag.contains(type.m_203334_().key().m_135782_()); }
    public Entity m_7640_() { return directEntity; }
    public Entity m_7639_() { return causingEntity; }

    /**
     * Prints the key's location; Minecraft prints the damage type's message id.
     */
    @Override
    public String toString() { return "DamageSource (" + type.m_203334_().key().m_135782_() + ")"; }
}
