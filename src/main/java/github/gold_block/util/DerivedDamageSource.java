/*
 * Copies another damage source's type and both of its entities into a new instance whose class
 * alone marks it as derived; no reference to the original source is kept.
 */
package github.gold_block.util;

import net.minecraft.world.damagesource.DamageSource;

/**
 * A hit made from another hit, with the same type and entities. The hurt handlers skip sources of
 * this class, so a hit they deal never triggers them again.
 */
public class DerivedDamageSource extends DamageSource {
    public DerivedDamageSource(DamageSource source) {
        super(source.m_269150_(), source.m_7640_(), source.m_7639_());
    }
}
