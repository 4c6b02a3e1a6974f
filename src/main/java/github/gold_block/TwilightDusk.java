/*
 * Mod entry point. Forge runs the constructor once while loading the mod. It hands every deferred
 * register to the mod event bus so their entries are created when registries fill, registers the
 * common config, and queues network setup for common setup. The Lootr-dependent registers are
 * attached only when Lootr is present, so none of their entries exist in a game without it. Code
 * that reaches TLBlocks or TLItems entries must check LootrCompat first.
 */
package github.gold_block;

import github.gold_block.compat.LootrCompat;
import github.gold_block.network.ModNetwork;
import github.gold_block.registry.ModCreativeTabs;
import github.gold_block.registry.ModEffects;
import github.gold_block.registry.ModEntities;
import github.gold_block.registry.ModItems;
import github.gold_block.registry.ModLootModifiers;
import github.gold_block.registry.ModSounds;
import github.gold_block.registry.ModStructurePlacements;
import github.gold_block.twilightlootr.init.TLBlocks;
import github.gold_block.twilightlootr.init.TLItems;

import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(TwilightDusk.MODID)
public class TwilightDusk {
    public static final String MODID = "twilight_dusk";
    public static final Logger LOGGER = LoggerFactory.getLogger(MODID);

    public TwilightDusk() {
        // Every register must be attached here, during construction; a register that is never
        // attached never fires, and its entries are never created.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.ITEMS.register(modEventBus);
        ModEntities.ENTITY_TYPES.register(modEventBus);
        ModEffects.MOB_EFFECTS.register(modEventBus);
        ModSounds.SOUND_EVENTS.register(modEventBus);
        ModCreativeTabs.TABS.register(modEventBus);
        ModStructurePlacements.STRUCTURE_PLACEMENTS.register(modEventBus);
        ModLootModifiers.LOOT_MODIFIERS.register(modEventBus);
        // The boss chest extends Lootr's chest, so it exists only when Lootr is loaded.
        if (LootrCompat.isLoaded()) {
            TLBlocks.BLOCKS.register(modEventBus);
            TLBlocks.BLOCK_ENTITIES.register(modEventBus);
            TLItems.ITEMS.register(modEventBus);
        }
        // COMMON, so the same switches apply on both the client and the server.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
        // The channel is built once; its message is registered during setup, as Forge expects.
        modEventBus.addListener(EventPriority.NORMAL, false, FMLCommonSetupEvent.class, event -> event.enqueueWork(ModNetwork::register));
    }
}
