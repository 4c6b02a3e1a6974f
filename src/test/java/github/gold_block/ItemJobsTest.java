package github.gold_block;

import static org.junit.jupiter.api.Assertions.*;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import github.gold_block.entity.*;
import github.gold_block.mixin.*;
import github.gold_block.registry.*;
import github.gold_block.twilightlootr.init.TLItems;
import github.gold_block.util.*;

import java.lang.reflect.Method;
import java.util.*;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.fml.loading.StandInLoader;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import twilightforest.init.*;

class ItemJobsTest extends ModTestSupport {

    /**
     * Builds a one-item stack from a registry supplier, so RegistryObject fields can be passed as
     * they are. get() needs the mod loaded, which the per-test setup ensures.
     */
    private static ItemStack stack(Supplier<Item> item) {
        return new ItemStack(item.get());
    }

    @Test
    void creativeTab() {
        // The main tab's display items in tab order. The fixed indices below depend on that order,
        // so an item inserted earlier shifts every later index.
        List<ItemStack> tab = ModCreativeTabs.MAIN.get().displayItems();
        assertEquals(36, tab.size());
        assertSame(ModItems.PHANTOM_ARMOR_PLATE.get(), tab.get(0).m_41720_());
        assertSame(TFItems.KEEPSAKE_CASKET.get(), tab.get(21).m_41720_());
        // Map.of equality requires the exact set of enchantments and levels, not a superset. Entry
        // 10 must carry those three enchantments and nothing else.
        assertEquals(Map.of(Enchantments.f_44984_, 3, Enchantments.f_44987_, 2, Enchantments.f_44986_, 3), EnchantmentHelper.m_44831_(tab.get(10)));
        assertEquals(Map.of(Enchantments.f_44978_, 2, Enchantments.f_44986_, 2), EnchantmentHelper.m_44831_(tab.get(15)));
        // Only one enchantment level is checked on the last entry, so it may carry others.
        assertEquals(4, EnchantmentHelper.m_44831_(tab.get(35)).get(Enchantments.f_44984_));
        // After a load with lootr the tab grows by one and index 21 holds the lootr boss chest
        // instead of the keepsake casket, so the new entry takes that position.
        StandInLoader.load(Dist.DEDICATED_SERVER, "lootr");
        tab = ModCreativeTabs.MAIN.get().displayItems();
        assertEquals(37, tab.size());
        assertSame(TLItems.BOSS_CHEST.get(), tab.get(21).m_41720_());
    }

    @Test
    void frostyPick() throws Exception {
        Item pick = ModItems.FROSTY_PICK.get();
        ItemStack tool = new ItemStack(pick);
        // The two plain blocks differ only in the m_60978_ argument, 30 versus 29. The pick must
        // return exactly 1.5 times the other speed on the 30 block, which pins the threshold at
        // 30.
        float hard = pick.m_8102_(tool, new Block(BlockBehaviour.Properties.m_284310_().m_60978_(30)).m_49966_());
        float soft = pick.m_8102_(tool, new Block(BlockBehaviour.Properties.m_284310_().m_60978_(29)).m_49966_());
        assertEquals(1.5F * soft, hard);
        ServerPlayer player = player(0, 64, 0, tool);
        var target = spawn(TFEntities.CARMINITE_GOLEM.get(), 0, 64, 2);
        // Hitting the golem must leave the FROSTY effect on it with an m_19557_ of exactly 60.
        pick.m_7579_(tool, target, player);
        assertEquals(60, target.m_21124_(TFMobEffects.FROSTY.get()).m_19557_());

        tool.m_41721_(25);
        // The expected string packs four values: the output's m_41773_ (0), the level cost (3),
        // the material cost (3, out of the 5 offered) and the kept rename "Cold".
        AnvilUpdateEvent anvil = new AnvilUpdateEvent(tool, new ItemStack(Items.f_41980_, 5), "Cold", 0, player);
        MinecraftForge.EVENT_BUS.post(anvil);
        assertEquals("0 3 3 Cold", anvil.getOutput().m_41773_() + " " + anvil.getCost() + " " + anvil.getMaterialCost() + " " + anvil.getOutput().m_41786_().getString());
        // Neither pairing may produce output: a vanilla item with the same material, and the pick
        // with an empty right slot. The handler thus reacts neither to another left item nor to a
        // missing right item.
        for (ItemStack[] pair : new ItemStack[][]{{new ItemStack(Items.f_42430_), new ItemStack(Items.f_41980_)}, {tool, ItemStack.f_41583_}}) {
            AnvilUpdateEvent ignored = new AnvilUpdateEvent(pair[0], pair[1], "", 0, player);
            MinecraftForge.EVENT_BUS.post(ignored);
            assertTrue(ignored.getOutput().m_41619_());
        }

        BlockPos pos = new BlockPos(0, 64, 3);
        // The block is placed again on each pass. With the vanilla item the handler must leave the
        // callback uncancelled, and with the pick it must cancel it.
        for (ItemStack used : new ItemStack[]{new ItemStack(Items.f_42430_), tool}) {
            level.m_7731_(pos, Blocks.f_50126_.m_49966_(), 3);
            CallbackInfo ci = new CallbackInfo("playerDestroy", true);
            call(new IceBlockMixin(), "twilightDusk$harvestIce", level, player, pos, Blocks.f_50126_.m_49966_(), null, used, ci);
            assertEquals(used == tool, ci.isCancelled());
        }
        // After both passes the position is empty and exactly one item entity exists, holding
        // Items.f_41980_. The vanilla pass therefore dropped nothing through the handler.
        assertTrue(level.m_8055_(pos).m_60795_());
        List<ItemEntity> drops = level.m_45976_(ItemEntity.class, null);
        assertEquals(1, drops.size());
        assertSame(Items.f_41980_, drops.get(0).m_32055_().m_41720_());
    }

    @Test
    void towerDestroyer() {
        Item destroyer = ModItems.TOWER_DESTROYER.get();
        // The towerwood tag is created and bound under the same id before measuring, so the tag
        // check inside the destroyer has an entry to match.
        BlockTags.create(new ResourceLocation("twilightforest", "towerwood")).bind(new ResourceLocation("twilightforest", "towerwood"));
        ItemStack tool = new ItemStack(destroyer);
        // Both towerwood blocks get 17 while the vanilla block gets 1, so the boost is not applied
        // to every block.
        assertEquals(17F, destroyer.m_8102_(tool, TFBlocks.TOWERWOOD.get().m_49966_()));
        assertEquals(17F, destroyer.m_8102_(tool, TFBlocks.ENCASED_TOWERWOOD.get().m_49966_()));
        assertEquals(1F, destroyer.m_8102_(tool, Blocks.f_50069_.m_49966_()));
    }

    @Test
    void enchantmentLimits() {
        // Two books, each holding one level-1 enchantment. Every weapon must refuse f_44983_ both
        // at the table and by book and accept f_44977_ both ways, so the table and book rules
        // agree.
        ItemStack sweeping = new ItemStack(Items.f_42690_), sharpness = new ItemStack(Items.f_42690_);
        EnchantedBookItem.m_41153_(sweeping, new EnchantmentInstance(Enchantments.f_44983_, 1));
        EnchantedBookItem.m_41153_(sharpness, new EnchantmentInstance(Enchantments.f_44977_, 1));
        for (Item item : List.of(ModItems.KNIGHT_HAMMER.get(), ModItems.PHANTOM_KNIGHT_SPEAR.get(), ModItems.PHANTOM_AXE.get())) {
            ItemStack stack = new ItemStack(item);
            assertFalse(item.canApplyAtEnchantingTable(stack, Enchantments.f_44983_), item.toString());
            assertTrue(item.canApplyAtEnchantingTable(stack, Enchantments.f_44977_), item.toString());
            assertFalse(item.isBookEnchantable(stack, sweeping), item.toString());
            assertTrue(item.isBookEnchantable(stack, sharpness), item.toString());
        }
        // The cast would throw ClassCastException for a non-tiered item. All four weapons must
        // share the PhantomTier.PHANTOM instance itself, not an equal copy.
        for (var item : List.of(ModItems.PHANTOM_SWORD, ModItems.PHANTOM_PICKAXE, ModItems.PHANTOM_AXE, ModItems.PHANTOM_KNIGHT_SPEAR)) {
            assertSame(PhantomTier.PHANTOM, ((TieredItem) item.get()).m_43314_());
        }
        // The magic sword's m_6473_ must equal gold's m_6601_.
        assertEquals(Tiers.GOLD.m_6601_(), ModItems.MAGIC_SWORD.get().m_6473_());
    }

    @Test
    void knightArrows() throws Exception {
        ItemStack bow = new ItemStack(Items.f_42411_);
        // The bow is enchanted, yet each shot must leave every f_35974_ slot empty, so the single
        // knight arrow given beforehand is always consumed.
        bow.m_41663_(Enchantments.f_44952_, 1);
        ServerPlayer player = player(0.5, 64, 0.5, bow);
        level.m_7731_(new BlockPos(0, 65, 5), Blocks.f_50069_.m_49966_(), 3);
        for (var item : List.of(ModItems.KNIGHT_ARROW, ModItems.PHANTOM_KNIGHT_ARROW)) {
            player.m_150109_().m_36054_(stack(item));
            bow.m_41720_().m_5551_(bow, level, player, 72000 - 20);
            assertTrue(player.m_150109_().f_35974_.stream().allMatch(ItemStack::m_41619_), "never infinite");
            KnightArrow arrow = level.m_45976_(KnightArrow.class, null).get(0);
            // The spawned entity type tells which arrow item was fired: the plain item maps to
            // KNIGHT_ARROW and the phantom item to PHANTOM_KNIGHT_ARROW.
            assertSame(item == ModItems.KNIGHT_ARROW ? ModEntities.KNIGHT_ARROW.get() : ModEntities.PHANTOM_KNIGHT_ARROW.get(), arrow.m_6095_());
            for (int tick = 0; tick < 5; tick++) arrow.m_8119_();
            // After five ticks the shooter touches the arrow, and slot 0 must then hold the same
            // item it was fired as. The loop clears that slot so the next arrow starts from an
            // empty inventory.
            arrow.m_6123_(player);
            assertSame(item.get(), player.m_150109_().f_35974_.get(0).m_41720_());
            player.m_150109_().f_35974_.set(0, ItemStack.f_41583_);
        }
        PhantomKnightArrow phantom = new PhantomKnightArrow(level, player);
        // A fresh phantom arrow reports 2. After storing 3 through m_36767_ it reports 5, so the
        // phantom arrow adds 2 on top of the stored value.
        assertEquals(2, phantom.m_36796_());
        phantom.m_36767_((byte) 3);
        assertEquals(5, phantom.m_36796_());
        // A save and load into the same arrow must still give 5, so the bonus is not added a
        // second time.
        CompoundTag saved = new CompoundTag();
        phantom.m_7380_(saved);
        phantom.m_7378_(saved);
        assertEquals(5, phantom.m_36796_(), "a reload keeps the saved level");

        // Rows are {a, b, factor, expected} for restore(a, b, factor). For example, (10, 4, 0.5)
        // gives 4 + 0.5 × 6 = 7, and a factor of 2 gives 16, capped at 10. When b equals a the
        // result is 10. A NaN a or a negative factor returns b (4), and a b of -1 stays -1.
        for (float[] c : new float[][]{{10, 4, 0.5F, 7}, {10, 4, 2, 10}, {10, 10, 0.5F, 10}, {10, -1, 0.5F, -1}, {Float.NaN, 4, 0.5F, 4}, {10, 4, -1, 4}}) {
            assertEquals(c[3], ArrowPenetrationMath.restore(c[0], c[1], c[2]));
        }
        Operation<Float> vanilla = args -> 4F;
        // An anonymous subclass instance serves as the receiver for the reflective handler call.
        Object mixin = new KnightArrowEnchantmentMixin() {
        };
        DamageSources sources = level.m_269111_();
        Method handler = KnightArrowEnchantmentMixin.class.getDeclaredMethod("twilight_dusk$enchantmentPenetration", float.class, float.class, Operation.class, DamageSource.class, float.class);
        handler.setAccessible(true);
        // With an ARROW source caused by the phantom arrow the handler turns the wrapped 4 into
        // 4.9. A magic source gets the wrapped 4 unchanged.
        assertEquals(4.9F, (float) handler.invoke(mixin, 10F, 5F, vanilla, sources.source(DamageTypes.ARROW, phantom, player), 10F), 0.001);
        assertEquals(4F, (float) handler.invoke(mixin, 10F, 5F, vanilla, sources.magic(), 10F));
    }

    @Test
    void burstScepter() throws Exception {
        ItemStack scepter = stack(ModItems.BURST_SCEPTER);
        ServerPlayer player = player(0.5, 64, 0.5, scepter);
        scepter.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
        BurstBolt bolt = level.m_45976_(BurstBolt.class, null).get(0);
        assertSame(player, bolt.m_19749_());
        // One use spawns one BurstBolt owned by the player and raises the scepter's m_41773_ by
        // one.
        assertEquals(1, scepter.m_41773_());
        // Setting m_41773_ one below m_41776_ leaves a single point, and using it must not add a
        // second bolt.
        scepter.m_41721_(scepter.m_41776_() - 1);
        scepter.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
        assertEquals(1, level.m_45976_(BurstBolt.class, null).size(), "nothing is shot at the last point");

        BurstBolt other = new BurstBolt(level, player);
        // m_5790_ is invoked reflectively with an entity hit on another BurstBolt, and no
        // explosion may be recorded.
        call(bolt, "m_5790_", new EntityHitResult(other));
        assertTrue(level.recorded("explosion").isEmpty(), "touching another bolt does not burst");
        BlockPos wall = new BlockPos(0, 65, 3);
        level.m_7731_(wall, Blocks.f_50069_.m_49966_(), 3);
        ItemEntity item = new ItemEntity(level, 0.5, 65, 2, new ItemStack(Items.f_42398_));
        level.m_7967_(item);
        List<Entity> credited = new ArrayList<>();
        // The LOWEST-priority listener records getSource().m_7639_() for every LivingHurtEvent
        // that reaches it, so the list shows who was credited for the burst.
        MinecraftForge.EVENT_BUS.addListener(net.minecraftforge.eventbus.api.EventPriority.LOWEST, false,
                net.minecraftforge.event.entity.living.LivingHurtEvent.class, event -> credited.add(event.getSource().m_7639_()));
        // Ticks at most four times and stops as soon as m_213877_ is true, so the bolt must burst
        // within four ticks of flight toward the wall.
        for (int tick = 0; tick < 4 && !bolt.m_213877_(); tick++) bolt.m_8119_();
        var explosion = level.recorded("explosion").get(0);
        // The recorded explosion's what() must be NONE and its value() 2.0. The wall must then
        // fail m_46859_.
        assertEquals("NONE 2.0", explosion.what() + " " + explosion.value());
        assertTrue(bolt.m_213877_());
        assertFalse(level.m_46859_(wall));
        assertEquals(List.of(player), credited, "the shooter is credited for the burst");
        assertFalse(item.m_213877_() || item.m_20147_(), "the item outlived the burst and is no longer invulnerable");
    }

    @Test
    void miraScepter() throws Exception {
        // Spaces around the name are tolerated on the zombie scepter. The same words on a
        // different item are rejected.
        assertTrue(AbaiQueenNames.isAbaiScepter(stack(TFItems.ZOMBIE_SCEPTER).m_41714_(Component.m_237113_(" Mira Scepter "))));
        assertFalse(AbaiQueenNames.isAbaiScepter(new ItemStack(Items.f_42398_).m_41714_(Component.m_237113_("mira scepter"))));
        // A row of blocks at y 63 from z 0 to 4 lies under the player and the spot in front.
        for (int z = 0; z < 5; z++) level.m_7731_(new BlockPos(0, 63, z), Blocks.f_50069_.m_49966_(), 3);
        // The level persists across both runs, so a total of one LoyalAbai after the unnamed run
        // means the unnamed scepter summoned none. Only one of the two pitches summoned with the
        // named scepter.
        for (String name : new String[]{"米拉权杖", null}) {
            ItemStack scepter = stack(TFItems.ZOMBIE_SCEPTER);
            if (name != null) scepter.m_41714_(Component.m_237113_(name));
            ServerPlayer player = player(0.5, 64, 0.5, scepter);
            for (float pitch : new float[]{-45, 45}) {
                player.m_146926_(pitch);
                CallbackInfoReturnable<?> cir = new CallbackInfoReturnable<>("use", true);
                call(new ZombieWandItemMixin(), "twilightDusk$summonLoyalAbai", level, player, InteractionHand.MAIN_HAND, cir);
            }
            List<LoyalAbai> abai = level.m_45976_(LoyalAbai.class, null);
            assertEquals(1, abai.size(), "only the named scepter summons");
            assertEquals(name == null ? 0 : 1, scepter.m_41773_(), "one point, only for the summon");
            if (name != null) {
                // The summoned abai must belong to the player, carry the effect at m_19564_ 1, and
                // stand at (0, 64, 2), two blocks in front.
                assertSame(player, abai.get(0).m_269323_());
                assertEquals(1, abai.get(0).m_21124_(net.minecraft.world.effect.MobEffects.f_19600_).m_19564_());
                assertEquals(new BlockPos(0, 64, 2), abai.get(0).m_20183_());
            }
        }
    }

    @Test
    void tooltipsAndPlainItems() {
        // Renders every registered item's tooltip. No line may read as the item's m_5524_ plus
        // ".tooltip", and exactly 15 lines must exist across the registry, so adding or removing
        // any tooltip line changes this count.
        int tooltips = 0;
        for (Item item : net.minecraftforge.registries.ForgeRegistries.ITEMS.getValues()) {
            List<Component> lines = new ArrayList<>();
            item.m_7373_(new ItemStack(item), level, lines, TooltipFlag.f_256752_);
            for (Component line : lines) {
                assertNotEquals(item.m_5524_() + ".tooltip", line.getString());
                tooltips++;
            }
        }
        assertEquals(15, tooltips);
        // The spawn egg's m_43228_ with a null tag must resolve to the sunset elf type.
        assertSame(ModEntities.SUNSET_ELF.get(), ((SpawnEggItem) ModItems.SUNSET_ELF_SPAWN_EGG.get()).m_43228_(null));
        ServerPlayer player = player(0, 64, 0, new ItemStack(Items.f_42447_));
        DuskTadpole tadpole = spawn(ModEntities.DUSK_TADPOLE.get(), 0, 64, 1);
        // Interacting with the tadpole while holding Items.f_42447_ removes it and leaves the
        // tadpole bucket in hand. Using that bucket at (3, 64, 3) brings back exactly one tadpole.
        tadpole.m_6096_(player, InteractionHand.MAIN_HAND);
        assertTrue(tadpole.m_213877_());
        ItemStack bucket = player.m_21205_();
        assertSame(ModItems.DUSK_TADPOLE_BUCKET.get(), bucket.m_41720_());
        ((MobBucketItem) bucket.m_41720_()).m_142131_(player, level, bucket, new BlockPos(3, 64, 3));
        assertEquals(1, level.m_45976_(DuskTadpole.class, null).size());
    }

    @Test
    void attributesAndSpawnRules() {
        for (var type : List.of(ModEntities.TOWER_SPIRIT, ModEntities.SUNSET_ELF, ModEntities.DUSK_FROG, ModEntities.DUSK_TADPOLE, ModEntities.LOYAL_ABAI)) {
            // Every listed type must have default attributes registered, and the type name appears
            // in the failure message.
            assertTrue(net.minecraft.world.entity.ai.attributes.DefaultAttributes.m_22301_(type.get()), type.get().toString());
        }
        assertEquals(6, spawn(ModEntities.DUSK_TADPOLE.get(), 0, 64, 0).m_21233_());
        // Three ground spots: f_50440_, f_50069_, and f_50440_ with an f_50069_ block four above
        // it. Both types may spawn only on the first, so the rules look at the ground block and at
        // what lies above it.
        BlockPos grass = new BlockPos(0, 63, 0), stone = new BlockPos(4, 63, 0), dark = new BlockPos(8, 63, 0);
        level.m_7731_(grass, Blocks.f_50440_.m_49966_(), 3);
        level.m_7731_(stone, Blocks.f_50069_.m_49966_(), 3);
        level.m_7731_(dark, Blocks.f_50440_.m_49966_(), 3);
        level.m_7731_(dark.m_7918_(0, 4, 0), Blocks.f_50069_.m_49966_(), 3);
        for (var type : List.of(ModEntities.SUNSET_ELF.get(), ModEntities.DUSK_FROG.get())) {
            var random = level.m_213780_();
            assertTrue(SpawnPlacements.checkSpawnRules(type, level, MobSpawnType.NATURAL, grass.m_7494_(), random));
            assertFalse(SpawnPlacements.checkSpawnRules(type, level, MobSpawnType.NATURAL, stone.m_7494_(), random));
            assertFalse(SpawnPlacements.checkSpawnRules(type, level, MobSpawnType.NATURAL, dark.m_7494_(), random));
        }
    }
}
