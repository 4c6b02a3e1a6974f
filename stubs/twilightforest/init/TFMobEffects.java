// Stand-in for Twilight Forest's TFMobEffects: only the frosty effect, which slows movement.
package twilightforest.init;

import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraftforge.registries.*;

public class TFMobEffects {
    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "twilightforest");

    public static final RegistryObject<MobEffect> FROSTY = MOB_EFFECTS.register("frosted", () -> new MobEffect(MobEffectCategory.HARMFUL, 0x56CCFD) {
    }.m_19472_(Attributes.f_22279_, "0a59e4d5-1b5e-4f33-9f2e-3a5b4e8b1d61", -0.15, AttributeModifier.Operation.MULTIPLY_TOTAL));
}
