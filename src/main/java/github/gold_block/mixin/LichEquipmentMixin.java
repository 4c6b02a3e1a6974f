/*
 * After a Lich finishes reading its saved data, hands it to LichEquipment.restore. Injecting at
 * TAIL means restore acts on the fully loaded state, and nothing later in readAdditionalSaveData
 * overwrites its changes.
 */
package github.gold_block.mixin;

import github.gold_block.util.LichEquipment;

import net.minecraft.nbt.CompoundTag;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import twilightforest.entity.boss.Lich;

@Mixin(Lich.class)
public abstract class LichEquipmentMixin {

    @Inject(
            method = "readAdditionalSaveData",
            at = @At("TAIL")
    )
    private void twilight_dusk$restoreSword(CompoundTag tag, CallbackInfo ci) {
        LichEquipment.restore((Lich) (Object) this);
    }
}
