/*
 * Intercepts the model lookup that GUI item drawing makes and passes the result through
 * ScepterModels.guiModel, which may swap in another model for scepters. With require = 0 the game
 * still starts when the call site is not found; the wrapper is then skipped and GUI items keep
 * their normal models.
 */
package github.gold_block.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import github.gold_block.client.ScepterModels;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Applied to GuiGraphics; the twilight_dusk$ prefix keeps the added method from clashing with
 * methods that other mixins add.
 */
@Mixin(GuiGraphics.class)
public abstract class GuiGraphicsMixin {
    /**
     * Optional wrap; if the call site is absent, the audit plugin reports it under $guiModel.
     */
    @WrapOperation(
            method = "renderItem(Lnet/minecraft/world/entity/LivingEntity;Lnet/minecraft/world/level/Level;Lnet/minecraft/world/item/ItemStack;IIII)V",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/client/renderer/entity/ItemRenderer;getModel(Lnet/minecraft/world/item/ItemStack;Lnet/minecraft/world/level/Level;Lnet/minecraft/world/entity/LivingEntity;I)Lnet/minecraft/client/resources/model/BakedModel;"
            ),
            require = 0
    )
    private BakedModel twilight_dusk$guiModel(
            ItemRenderer itemRenderer,
            ItemStack stack,
            Level level,
            LivingEntity entity,
            int seed,
            Operation<BakedModel> original
    ) {
        // The vanilla lookup always runs, so the scepter models only ever replace its result and
        // other items keep theirs.
        return ScepterModels.guiModel(stack, original.call(itemRenderer, stack, level, entity, seed));
    }
}
