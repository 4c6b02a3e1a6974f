// Stand-in for Minecraft's SwordItem: damage and speed modifiers, one durability point per hit.
package net.minecraft.world.item;

import java.util.Map;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.block.state.BlockState;

public class SwordItem extends TieredItem {
    private final float attackDamage, attackSpeed;

    public SwordItem(Tier tier, int attackDamage, float attackSpeed, Properties properties) {
        super(tier, properties);
        this.attackDamage = attackDamage + tier.m_6631_();
        this.attackSpeed = attackSpeed;
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        stack.m_41622_(1, attacker, entity -> {
        });
        return true;
    }

    /**
     * Always 1 here, while Minecraft gives 15 on cobweb and 1.5 on sword-efficient blocks such as
     * leaves.
     */
    @Override
    public float m_8102_(ItemStack stack, BlockState state) { return 1.0F; }

    @Override
    public Map<Attribute, AttributeModifier> attributeModifiers(EquipmentSlot slot) {
        return DiggerItem.weaponModifiers(slot, attackDamage, attackSpeed);
    }
}
