/*
 * When a Snow Queen dies on the server and AbaiQueenNames.isNamed accepts it, it drops a porkchop
 * carrying a single lore line; the check and the drop run inside EventGuard.run.
 */
package github.gold_block.event;

import github.gold_block.util.AbaiQueenNames;
import github.gold_block.util.EventGuard;

import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import twilightforest.entity.boss.SnowQueen;

@Mod.EventBusSubscriber(modid = "twilight_dusk")
public class SnowQueenEvents {
    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        EventGuard.run(() -> {
            LivingEntity entity = event.getEntity();
            // Only a Snow Queen's death on the server goes further.
            if (!(entity instanceof SnowQueen queen) || queen.m_9236_().m_5776_()) return;
            // Queens that isNamed rejects drop nothing extra from this handler.
            if (AbaiQueenNames.isNamed(queen)) queen.m_19983_(abaiPorkchop());
        });
    }

    /**
     * Builds a new stack on each call, so no two drops share tag data.
     */
    private static ItemStack abaiPorkchop() {
        ItemStack porkchop = new ItemStack(Items.f_42485_);
        ListTag lore = new ListTag();
        // Lore entries are stored as serialized text-component strings, so the literal goes
        // through Component.Serializer before being wrapped in a StringTag.
        lore.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_("冰冰冰"))));
        // The list is written as "Lore" inside the "display" compound of the stack's tag.
        porkchop.m_41698_("display").m_128365_("Lore", lore);
        return porkchop;
    }
}
