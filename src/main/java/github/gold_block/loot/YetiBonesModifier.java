/*
 * A global loot modifier that, whenever its conditions pass, adds one stack of
 * EXTREME_COLD_ICE_BONES whose size is drawn between MIN_BONES and MAX_BONES, leaving existing
 * loot untouched.
 */
package github.gold_block.loot;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import github.gold_block.registry.ModItems;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;

import org.jetbrains.annotations.NotNull;

public class YetiBonesModifier extends LootModifier {
	/**
	 * Only the shared conditions are encoded; there are no extra fields.
	 */
	public static final Codec<YetiBonesModifier> CODEC = RecordCodecBuilder.create(
		instance -> LootModifier.codecStart(instance)
			.apply(instance, YetiBonesModifier::new)
	);

	private static final int MIN_BONES = 6;
	private static final int MAX_BONES = 10;

	public YetiBonesModifier(LootItemCondition[] conditions) {
		super(conditions);
	}

	@NotNull
	@Override
	protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
		// The count is an inclusive draw from the loot context's random source, so each run adds 6
		// to 10 bones in one stack.
		ItemStack iceBonesStack = new ItemStack(ModItems.EXTREME_COLD_ICE_BONES.get(), Mth.m_216271_(context.m_230907_(), MIN_BONES, MAX_BONES));
		generatedLoot.add(iceBonesStack);

		return generatedLoot;
	}

	@Override
	public Codec<? extends IGlobalLootModifier> codec() {
		return CODEC;
	}
}
