/*
 * Registers the dizziness mob effect under the "twilight_dusk" namespace through a
 * DeferredRegister. DIZZINESS resolves to a new DizzinessEffect only after MOB_EFFECTS has run its
 * registration.
 */
package github.gold_block.registry;

import github.gold_block.effect.DizzinessEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEffects {
    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(
            ForgeRegistries.MOB_EFFECTS,
            "twilight_dusk"
    );

    public static final RegistryObject<MobEffect> DIZZINESS = MOB_EFFECTS.register(
            "dizziness",
            DizzinessEffect::new
    );
}
