// Stand-in for Forge's LootTableIdCondition: passes when the queried loot table id is the given one.
package net.minecraftforge.common.loot;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public record LootTableIdCondition(ResourceLocation targetLootTableId) implements LootItemCondition {
    public static final String TYPE = "forge:loot_table_id";
    public static final Codec<LootTableIdCondition> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.STRING.validate(type -> TYPE.equals(type) ? DataResult.success(type)
                    : DataResult.error(() -> "Unknown loot condition type " + type)).fieldOf("condition").forGetter(condition -> TYPE),
            Codec.STRING.xmap(ResourceLocation::new, ResourceLocation::toString).fieldOf("loot_table_id").forGetter(condition -> condition.targetLootTableId)
    ).apply(instance, (type, id) -> new LootTableIdCondition(id)));

    @Override
    public boolean test(LootContext context) { return targetLootTableId.equals(context.getQueriedLootTableId()); }
}
