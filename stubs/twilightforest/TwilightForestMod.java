// Stand-in for Twilight Forest's mod class: registers the Twilight Forest content twilight_dusk builds on.
package twilightforest;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import twilightforest.block.entity.TFBlockEntities;
import twilightforest.entity.boss.*;
import twilightforest.entity.monster.*;
import twilightforest.init.*;

@Mod(TwilightForestMod.ID)
public class TwilightForestMod {
    public static final String ID = "twilightforest";

    public TwilightForestMod() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        TFBlocks.BLOCKS.register(bus);
        TFItems.ITEMS.register(bus);
        TFBlockEntities.BLOCK_ENTITIES.register(bus);
        TFEntities.ENTITIES.register(bus);
        TFMobEffects.MOB_EFFECTS.register(bus);
        TFSounds.SOUNDS.register(bus);
        bus.addListener(EntityAttributeCreationEvent.class, event -> {
            event.put(TFEntities.LICH.get(), Lich.registerAttributes().m_22265_());
            event.put(TFEntities.SNOW_QUEEN.get(), SnowQueen.registerAttributes().m_22265_());
            event.put(TFEntities.CARMINITE_GOLEM.get(), CarminiteGolem.registerAttributes().m_22265_());
            event.put(TFEntities.LOYAL_ZOMBIE.get(), LoyalZombie.registerAttributes().m_22265_());
        });
    }

    public static ResourceLocation getModelTexture(String name) { return new ResourceLocation(ID, "textures/entity/" + name); }
}
