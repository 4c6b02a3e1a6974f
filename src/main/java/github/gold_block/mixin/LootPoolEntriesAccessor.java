/*
 * Gives other code read and write access to a LootPool's entries array through the twilight_dusk$
 * methods.
 */
package github.gold_block.mixin;

import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(LootPool.class)
public interface LootPoolEntriesAccessor {
	@Accessor("entries")
	LootPoolEntryContainer[] twilight_dusk$getEntries();

	@Mutable
	@Accessor("entries")
	void twilight_dusk$setEntries(LootPoolEntryContainer[] entries);
}
