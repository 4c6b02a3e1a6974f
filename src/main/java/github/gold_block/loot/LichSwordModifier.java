/*
 * A global loot modifier that, whenever its conditions pass, appends one magic sword with two
 * enchantments at level 2. The sword is pre-damaged so that only 40 to 140 uses are left, and the
 * loot already generated is kept as it is.
 */
package github.gold_block.loot;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import github.gold_block.registry.ModItems;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;

import org.jetbrains.annotations.NotNull;

public class LichSwordModifier extends LootModifier {
	/**
	 * The codec reads only the shared loot conditions; this modifier has no settings of its own.
	 */
	public static final Codec<LichSwordModifier> CODEC = RecordCodecBuilder.create(
		instance -> LootModifier.codecStart(instance)
			.apply(instance, LichSwordModifier::new)
	);

	private static final int MIN_REMAINING_DURABILITY = 40;
	private static final int MAX_REMAINING_DURABILITY = 140;

	public LichSwordModifier(LootItemCondition[] conditions) {
		super(conditions);
	}

	@NotNull
	@Override
	protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
		ItemStack magicSword = new ItemStack(ModItems.MAGIC_SWORD.get());
		magicSword.m_41663_(Enchantments.f_44978_, 2);
		magicSword.m_41663_(Enchantments.f_44986_, 2);

		// This is an inclusive draw from the loot context's random source, so 40 and 140 are both
		// possible.
		int remainingDurability = Mth.m_216271_(context.m_230907_(), MIN_REMAINING_DURABILITY, MAX_REMAINING_DURABILITY);
		// Damage is set to max durability minus the roll: with a max of 500 and a roll of 100, the
		// sword starts at 400 damage.
		magicSword.m_41721_(magicSword.m_41776_() - remainingDurability);

		generatedLoot.add(magicSword);
		return generatedLoot;
	}

	@Override
	public Codec<? extends IGlobalLootModifier> codec() {
		return CODEC;
	}
}
