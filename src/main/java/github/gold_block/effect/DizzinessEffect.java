/*
 * A harmful mob effect whose constructor attaches four MULTIPLY_TOTAL attribute modifiers, each
 * under its own fixed UUID string, which take hold while the effect is active.
 */
package github.gold_block.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.common.ForgeMod;

public class DizzinessEffect extends MobEffect {
    /**
     * MULTIPLY_TOTAL scales the final attribute value by 1 plus the amount: -1.0 gives a factor of
     * 0, and -0.8 leaves a fifth, so a value of 4.0 drops to 0.8.
     */
    public DizzinessEffect() {
        super(MobEffectCategory.HARMFUL, 0xE6C449);

        // 移动速度归零
        this.m_19472_(
                Attributes.f_22279_,
                "de782739-295a-4f54-8a86-25f7a99dbcda",
                -1.0D,
                AttributeModifier.Operation.MULTIPLY_TOTAL
        );

        // 游泳速度归零
        this.m_19472_(
                ForgeMod.SWIM_SPEED.get(),
                "a21fb43d-16e0-469f-980b-715f14fdac43",
                -1.0D,
                AttributeModifier.Operation.MULTIPLY_TOTAL
        );

        // 飞行速度归零
        this.m_19472_(
                Attributes.f_22280_,
                "c98729b3-ddfa-4ea6-8cce-9d3b7c928b56",
                -1.0D,
                AttributeModifier.Operation.MULTIPLY_TOTAL
        );

        // 攻击速度大幅降低
        this.m_19472_(
                Attributes.f_22283_,
                "9d08cc7d-c041-4bad-b9d9-bc230c93242d",
                -0.8D,
                AttributeModifier.Operation.MULTIPLY_TOTAL
        );
    }
}
