// Stand-in for Minecraft's DamageSources: builds the sources twilight_dusk and the stand-in host deal.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    public DamageSource source(ResourceKey<DamageType> key, Entity direct, Entity causing) {
        // Each source gets a fresh type holding only its key, not the registered damage type with
        // exhaustion and scaling.
        return new DamageSource(Holder.direct(new DamageType(key)), direct, causing);
    }

    public DamageSource m_269075_(Player player) { return source(DamageTypes.f_268464_, player, player); }
    public DamageSource m_269104_(Entity direct, Entity causing) { return source(DamageTypes.INDIRECT_MAGIC, direct, causing); }
    public DamageSource m_269036_(Entity direct, Entity causing) { return source(DamageTypes.EXPLOSION, direct, causing); }
    public DamageSource mobAttack(LivingEntity mob) { return source(DamageTypes.f_268566_, mob, mob); }
    public DamageSource magic() { return source(DamageTypes.MAGIC, null, null); }
    public DamageSource generic() { return source(DamageTypes.GENERIC, null, null); }
}
