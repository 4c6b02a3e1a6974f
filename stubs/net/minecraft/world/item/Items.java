// Stand-in for Minecraft's Items: the vanilla items twilight_dusk and the stand-ins name.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.*;

public class Items {
    public static final Item f_41852_ = register("air", new BlockItem(Blocks.f_50016_, new Item.Properties()));
    public static final Item f_41980_ = register("ice", new BlockItem(Blocks.f_50126_, new Item.Properties()));
    public static final Item f_42201_ = register("packed_ice", new BlockItem(Blocks.f_50354_, new Item.Properties()));
    public static final Item f_42363_ = register("blue_ice", new BlockItem(Blocks.f_50568_, new Item.Properties()));
    public static final Item f_42398_ = register("stick", new Item(new Item.Properties()));
    public static final Item f_42594_ = register("cobblestone", new Item(new Item.Properties()));
    public static final Item f_42415_ = register("diamond", new Item(new Item.Properties()));
    public static final Item f_42416_ = register("iron_ingot", new Item(new Item.Properties()));
    public static final Item f_42417_ = register("gold_ingot", new Item(new Item.Properties()));
    public static final Item f_42430_ = register("golden_sword", new SwordItem(Tiers.GOLD, 3, -2.4F, new Item.Properties()));
    public static final Item f_42452_ = register("snowball", new Item(new Item.Properties().m_41487_(16)));
    public static final Item f_42485_ = register("porkchop", new Item(new Item.Properties()));
    public static final Item f_42589_ = register("potion", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42412_ = register("arrow", new ArrowItem(new Item.Properties()));
    public static final Item f_42411_ = register("bow", new BowItem(new Item.Properties().m_41503_(384)));
    /**
     * Left at common rarity here, while Minecraft's enchanted book is uncommon.
     */
    public static final Item f_42690_ = register("enchanted_book", new EnchantedBookItem(new Item.Properties().m_41487_(1)));
    /**
     * A plain item here, which neither places water nor leaves a bucket behind in crafting, unlike
     * Minecraft's water bucket.
     */
    public static final Item f_42447_ = register("water_bucket", new Item(new Item.Properties().m_41487_(1)));
    public static final Item TADPOLE_BUCKET = register("tadpole_bucket", new MobBucketItem(() -> EntityType.f_217013_,
            () -> Fluids.f_76193_, () -> SoundEvents.BUCKET_EMPTY_TADPOLE, new Item.Properties().m_41487_(1)));

    private static Item register(String name, Item item) {
        return RegistryManager.get(ForgeRegistries.Keys.ITEMS).registerBuiltIn(new ResourceLocation("minecraft", name), item);
    }
}
