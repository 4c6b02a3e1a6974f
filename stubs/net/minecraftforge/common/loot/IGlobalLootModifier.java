// Stand-in for Forge's IGlobalLootModifier.
package net.minecraftforge.common.loot;

import com.mojang.serialization.Codec;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.*;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public interface IGlobalLootModifier {
    // The loot table id condition is the one condition type this host reads and writes.
    Codec<LootItemCondition[]> LOOT_CONDITIONS_CODEC = LootTableIdCondition.CODEC.listOf().xmap(
            list -> list.toArray(new LootItemCondition[0]),
            array -> Arrays.stream(array).map(LootTableIdCondition.class::cast).toList());

    ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);
    Codec<? extends IGlobalLootModifier> codec();
}
