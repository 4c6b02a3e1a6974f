/*
 * Registers one creative-mode tab under the "twilight_dusk" namespace through a DeferredRegister.
 * Its title comes from the "itemGroup.twilight_dusk" translation key, and its icon is a
 * PHANTOM_SWORD stack. The lambda passed to m_257501_ fills the tab with mod items, a few Twilight
 * Forest items and one optional loot item, adding them in the order listed. Three of the weapons
 * go in as prebuilt stacks from acceptEnchanted, which applies their enchantments before adding
 * them, so they appear already enchanted.
 */
package github.gold_block.registry;

import github.gold_block.twilightlootr.init.TLItems;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

import twilightforest.init.TFBlocks;
import twilightforest.init.TFItems;

public class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(
            Registries.f_279569_,
            "twilight_dusk"
    );

    /**
     * The registry object only exists once TABS fires, and the .get() calls inside the contents
     * lambda run later, when the tab's contents are built, so every referenced item must be
     * registered by then.
     */
    public static final RegistryObject<CreativeModeTab> MAIN = TABS.register(
            "main",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.twilight_dusk"))
                    .m_257737_(() -> new ItemStack(ModItems.PHANTOM_SWORD.get()))
                    .m_257501_((parameters, output) -> {
                        output.m_246326_(ModItems.PHANTOM_ARMOR_PLATE.get());
                        output.m_246326_(ModItems.PHANTOM_INGOT.get());
                        output.m_246326_(ModItems.PHANTOM_SWORD.get());
                        output.m_246326_(ModItems.PHANTOM_PICKAXE.get());
                        output.m_246326_(ModItems.PHANTOM_AXE.get());
                        output.m_246326_(ModItems.PHANTOM_KNIGHT_SPEAR.get());
                        output.m_246326_(ModItems.KNIGHT_SPEAR.get());
                        output.m_246326_(ModItems.FIERY_AXE.get());
                        output.m_246326_(ModItems.FIERY_SHOVEL.get());
                        output.m_246326_(ModItems.FIERY_SCYTHE.get());
                        // The second argument of each EnchantmentInstance is the level, so this
                        // pick carries levels 3, 2 and 3 of three different enchantments.
                        acceptEnchanted(output, ModItems.FROSTY_PICK.get(),
                                new EnchantmentInstance(Enchantments.f_44984_, 3),
                                new EnchantmentInstance(Enchantments.f_44987_, 2),
                                new EnchantmentInstance(Enchantments.f_44986_, 3));
                        // A single enchantment at level 3; the stack goes through acceptEnchanted
                        // like the others, so it keeps its tab position between NAGA-free
                        // neighbours.
                        acceptEnchanted(output, ModItems.NAGA_CURVED_SWORD.get(),
                                new EnchantmentInstance(Enchantments.f_44982_, 3));
                        output.m_246326_(ModItems.KNIGHT_HAMMER.get());
                        output.m_246326_(ModItems.KNIGHT_ARROW.get());
                        output.m_246326_(ModItems.PHANTOM_KNIGHT_ARROW.get());
                        acceptEnchanted(output, ModItems.MAGIC_SWORD.get(),
                                new EnchantmentInstance(Enchantments.f_44978_, 2),
                                new EnchantmentInstance(Enchantments.f_44986_, 2));
                        output.m_246326_(ModItems.MEDAL.get());
                        output.m_246326_(ModItems.TWILIGHT_MEDAL.get());
                        output.m_246326_(ModItems.FRIGID_MEDAL.get());
                        output.m_246326_(ModItems.BLAZING_MEDAL.get());
                        output.m_246326_(ModItems.KNIGHT_MEDAL.get());
                        // RegistryObject.get() throws when nothing is bound, so the check keeps
                        // the whole tab from failing when BOSS_CHEST has no registered value.
                        if (TLItems.BOSS_CHEST.isPresent()) {
                            output.m_246326_(TLItems.BOSS_CHEST.get());
                        }
                        // KEEPSAKE_CASKET is a block, so it passes through m_5456_ before being
                        // added like the items around it.
                        output.m_246326_(TFBlocks.KEEPSAKE_CASKET.get().m_5456_());
                        output.m_246326_(TFItems.BRITTLE_FLASK.get());
                        output.m_246326_(TFItems.GREATER_FLASK.get());
                        output.m_246326_(ModItems.TOWER_SPIRIT_SPAWN_EGG.get());
                        output.m_246326_(ModItems.SUNSET_ELF_SPAWN_EGG.get());
                        output.m_246326_(ModItems.DUSK_FROG_SPAWN_EGG.get());
                        output.m_246326_(ModItems.DUSK_FROGSPAWN.get());
                        output.m_246326_(ModItems.DUSK_TADPOLE_BUCKET.get());
                        output.m_246326_(ModItems.MAZE_GEL.get());
                        output.m_246326_(ModItems.EXTREME_COLD_ICE_BONES.get());
                        output.m_246326_(ModItems.RUSTED_IRON_SHEET.get());
                        output.m_246326_(ModItems.AURORA_ICE_HEART.get());
                        output.m_246326_(ModItems.TIME_WATCH.get());
                        output.m_246326_(ModItems.BURST_SCEPTER.get());
                        // Same three enchantments as FROSTY_PICK, but the first is at level 4
                        // instead of 3, giving levels 4, 2 and 3.
                        acceptEnchanted(output, ModItems.TOWER_DESTROYER.get(),
                                new EnchantmentInstance(Enchantments.f_44984_, 4),
                                new EnchantmentInstance(Enchantments.f_44987_, 2),
                                new EnchantmentInstance(Enchantments.f_44986_, 3));
                    })
                    .m_257652_()
    );

    /**
     * Builds a fresh stack of the item, applies each instance's f_44947_ at level f_44948_ in
     * argument order, then adds the finished stack with m_246342_, which takes a stack rather than
     * an item. With no enchantments passed, the loop is skipped and a plain stack is added.
     */
    private static void acceptEnchanted(CreativeModeTab.Output output, Item item, EnchantmentInstance... enchantments) {
        ItemStack stack = new ItemStack(item);
        for (EnchantmentInstance enchantment : enchantments) {
            stack.m_41663_(enchantment.f_44947_, enchantment.f_44948_);
        }
        output.m_246342_(stack);
    }
}
