// Stand-in for Lootr's ILootBlockEntity.
package noobanidus.mods.lootr.api.blockentity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;

/**
 * Declares only unpackLootTable, while Lootr's ILootBlockEntity has further members for its
 * per-player loot handling.
 */
public interface ILootBlockEntity {
    void unpackLootTable(Player player, Container inventory, ResourceLocation lootTable, long seed);
}
