/*
 * Registers the codecs that turn the mod's global loot modifier JSON into modifier objects, under
 * the twilight_dusk namespace. The DeferredRegister only collects the entries. They reach Forge's
 * loot modifier serializer registry when the register is attached to a mod event bus, and each
 * RegistryObject resolves only after that.
 */
package github.gold_block.registry;

import com.mojang.serialization.Codec;

import github.gold_block.loot.LichSwordModifier;
import github.gold_block.loot.TowerDestroyerReplaceModifier;
import github.gold_block.loot.YetiBonesModifier;

import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Codecs of the global loot modifiers; the names are the "type" of the files in
 * data/twilight_dusk/loot_modifiers.
 */
public class ModLootModifiers {
    public static final DeferredRegister<Codec<? extends IGlobalLootModifier>> LOOT_MODIFIERS =
            DeferredRegister.create(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, "twilight_dusk");

    /**
     * Each supplier returns the modifier class's existing static CODEC, so registering creates no
     * new codec. The string becomes the id twilight_dusk:lich_sword.
     */
    public static final RegistryObject<Codec<LichSwordModifier>> LICH_SWORD = LOOT_MODIFIERS.register("lich_sword", () -> LichSwordModifier.CODEC);
    public static final RegistryObject<Codec<TowerDestroyerReplaceModifier>> TOWER_DESTROYER_REPLACE = LOOT_MODIFIERS.register("tower_destroyer_replace", () -> TowerDestroyerReplaceModifier.CODEC);
    public static final RegistryObject<Codec<YetiBonesModifier>> YETI_BONES = LOOT_MODIFIERS.register("yeti_bones", () -> YetiBonesModifier.CODEC);
}
