/*
 * A global loot modifier that walks the generated loot and flips a separate coin for each Twilight
 * Forest tower key stack, swapping it for a newly built, enchanted tower destroyer. Stacks are
 * replaced in place, so the list keeps its length and order. A swapped key stack becomes a single
 * tower destroyer whatever its count.
 */
package github.gold_block.loot;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import github.gold_block.registry.ModItems;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;

import org.jetbrains.annotations.NotNull;

import twilightforest.init.TFItems;

public class TowerDestroyerReplaceModifier extends LootModifier {
    public static final Codec<TowerDestroyerReplaceModifier> CODEC = RecordCodecBuilder.create(inst ->
            LootModifier.codecStart(inst).apply(inst, TowerDestroyerReplaceModifier::new));

    private static final float REPLACE_CHANCE = 0.5F;

    public TowerDestroyerReplaceModifier(LootItemCondition[] conditionsIn) {
        super(conditionsIn);
    }

    @Override
    protected @NotNull ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        for (int i = 0; i < generatedLoot.size(); i++) {
            ItemStack stack = generatedLoot.get(i);

            if (stack.m_150930_(TFItems.TOWER_KEY.get())) {
                // A float from the loot context's random source is compared with 0.5, so each key
                // stack has an even chance of being replaced.
                if (context.m_230907_().m_188501_() < REPLACE_CHANCE) {
                    // Replacing by index, never adding or removing, keeps the index loop valid.
                    generatedLoot.set(i, createTowerDestroyer());
                }
            }
        }

        return generatedLoot;
    }

    /**
     * Builds a fresh stack on every call, so replacements never share one ItemStack. The three
     * enchantments are applied at levels 4, 2 and 3.
     */
    private static ItemStack createTowerDestroyer() {
        ItemStack towerDestroyer = new ItemStack(ModItems.TOWER_DESTROYER.get());

        towerDestroyer.m_41663_(Enchantments.f_44984_, 4);
        towerDestroyer.m_41663_(Enchantments.f_44987_, 2);
        towerDestroyer.m_41663_(Enchantments.f_44986_, 3);

        return towerDestroyer;
    }

    @Override
    public Codec<? extends IGlobalLootModifier> codec() {
        return CODEC;
    }
}
