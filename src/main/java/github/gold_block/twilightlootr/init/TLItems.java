/*
 * Registers the boss chest's item, a rare-rarity BlockItem that places TLBlocks.BOSS_CHEST. Its
 * supplier reads the block during item registration, which comes after block registration, so the
 * block exists by then.
 */
package github.gold_block.twilightlootr.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registered with TLBlocks, only when Lootr is loaded.
 */
public class TLItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "twilight_dusk");

    public static final RegistryObject<Item> BOSS_CHEST = ITEMS.register("boss_chest",
            () -> new BlockItem(TLBlocks.BOSS_CHEST.get(), new Item.Properties().m_41497_(Rarity.RARE)));
}
