package github.gold_block.mixin;

import github.gold_block.util.LichEquipment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import twilightforest.entity.boss.Lich;

@Mixin(Mob.class)
public abstract class LichEquipmentSlotMixin {

    /**
     * Injected into every Mob, but acts only on a Lich when shouldReplace accepts the slot and
     * stack. The created sword goes in instead, with a drop chance of 0, and the requested
     * stack is discarded.
     */
    @Inject(
            method = "setItemSlot",
            at = @At("HEAD"),
            cancellable = true
    )
    private void twilight_dusk$lichSword(EquipmentSlot slot, ItemStack stack, CallbackInfo ci) {
        if (!((Object) this instanceof Lich lich) || !LichEquipment.shouldReplace(lich, slot, stack)) {
            return;
        }

        lich.m_8061_(slot, LichEquipment.createSword());
        lich.m_21409_(slot, 0.0F);
        ci.cancel();
    }
}
