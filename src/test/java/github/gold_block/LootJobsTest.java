/*
 * Drives the loot jobs through mob deaths and END-phase server ticks posted on the Forge bus. A
 * lich's chest must become a per-player lootr boss chest, while other bosses' chests and chests
 * that appear too late stay as they are. Carminite golem sheet drops are counted with and without
 * the enchanted sword, and a named snow queen must drop a single porkchop with lore. The chest is
 * always checked after at least one further tick, because the swap happens on a tick rather than
 * at placement.
 */
package github.gold_block;

import static org.junit.jupiter.api.Assertions.*;

import github.gold_block.registry.ModItems;
import github.gold_block.twilightlootr.block.entity.TFLootrBossChestBlockEntity;
import github.gold_block.twilightlootr.init.TLBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Container;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.loading.StandInLoader;

import org.junit.jupiter.api.Test;

import twilightforest.init.*;

class LootJobsTest extends ModTestSupport {
    /**
     * HOME is both where every chest is placed and the position each boss receives through
     * m_21446_ before it dies.
     */
    private static final BlockPos HOME = new BlockPos(0, 64, 0);

    /**
     * Spawns the boss five blocks from HOME, calls m_21446_ with HOME and 20, then deals 1000
     * generic damage.
     */
    private <T extends Mob> void killBoss(net.minecraftforge.registries.RegistryObject<net.minecraft.world.entity.EntityType<T>> type) {
        T boss = spawn(type.get(), 0, 64, 5);
        boss.m_21446_(HOME, 20);
        boss.m_6469_(level.m_269111_().generic(), 1000);
    }

    private Container placeChest(ItemStack... items) {
        // The chest faces EAST so the replacement's facing can be compared. Items fill slots in
        // order from 0, and the block entity is cast to Container.
        level.m_7731_(HOME, TFBlocks.TWILIGHT_OAK_CHEST.get().m_49966_().m_61124_(ChestBlock.f_51478_, Direction.EAST), 3);
        Container chest = (Container) level.m_7702_(HOME);
        for (int slot = 0; slot < items.length; slot++) chest.m_6836_(slot, items[slot]);
        return chest;
    }

    private static void ticks(int count) {
        for (int i = 0; i < count; i++) MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }

    @Test
    void lichChestBecomesAPerPlayerLootrBossChest() {
        StandInLoader.load(Dist.DEDICATED_SERVER, "lootr");
        // Replays the first m_188501_ of a RandomSource seeded 42, the same seed ModTestSupport
        // gives the level. A value below 0.2 means slot 0 is expected to hold the burst scepter
        // instead of the twilight scepter.
        boolean burst = RandomSource.m_216335_(42L).m_188501_() < 0.2F;
        killBoss(TFEntities.LICH);
        // Three ticks pass between the kill and the chest, and one more after placement for the
        // swap.
        ticks(3);
        placeChest(new ItemStack(TFItems.TWILIGHT_SCEPTER.get()), new ItemStack(Items.f_42415_, 2));
        ticks(1);
        assertSame(TLBlocks.BOSS_CHEST.get(), level.m_8055_(HOME).m_60734_());
        assertEquals(Direction.EAST, level.m_8055_(HOME).m_61143_(ChestBlock.f_51478_));
        TFLootrBossChestBlockEntity chest = (TFLootrBossChestBlockEntity) level.m_7702_(HOME);
        // Each player gets their own inventory from the chest. Emptying slot 1 in the first
        // player's copy leaves the second player's count at 2.
        Container first = chest.getInventory(player(1, 64, 0, ItemStack.f_41583_));
        Container second = chest.getInventory(player(2, 64, 0, ItemStack.f_41583_));
        assertSame(burst ? ModItems.BURST_SCEPTER.get() : TFItems.TWILIGHT_SCEPTER.get(), first.m_8020_(0).m_41720_());
        first.m_8020_(1).m_41764_(0);
        assertEquals(2, second.m_8020_(1).m_41613_(), "each player has a copy of their own");
    }

    @Test
    void withoutLootrOtherChestsStayAndTheWatcherGivesUp() {
        // Without lootr, the snow queen's chest keeps its block and its item after a tick.
        killBoss(TFEntities.SNOW_QUEEN);
        Container queenChest = placeChest(new ItemStack(TFItems.TWILIGHT_SCEPTER.get()));
        ticks(1);
        assertSame(TFItems.TWILIGHT_SCEPTER.get(), queenChest.m_8020_(0).m_41720_());
        // HOME is reset with m_7471_ before the lich's run.
        level.m_7471_(HOME, false);
        killBoss(TFEntities.LICH);
        // 600 ticks pass before the lich's chest appears, and after one more tick the chest and
        // its scepter are left unchanged.
        ticks(600);
        Container late = placeChest(new ItemStack(TFItems.TWILIGHT_SCEPTER.get()));
        ticks(1);
        assertSame(TFBlocks.TWILIGHT_OAK_CHEST.get(), level.m_8055_(HOME).m_60734_());
        assertSame(TFItems.TWILIGHT_SCEPTER.get(), late.m_8020_(0).m_41720_(), "the watcher stopped after 600 ticks");
    }

    @Test
    void carminiteGolemDrops() {
        // The sword carries f_44982_ at level 3. It is held only in the second round, and the
        // first round is bare-handed.
        ItemStack sword = new ItemStack(Items.f_42430_);
        sword.m_41663_(Enchantments.f_44982_, 3);
        ServerPlayer killer = player(0, 64, 0, sword);
        int[] drops = new int[2];
        for (int looting = 0; looting < 2; looting++) {
            killer.m_21008_(net.minecraft.world.InteractionHand.MAIN_HAND, looting == 1 ? sword : ItemStack.f_41583_);
            // 1000 golems die per round. Every drop must be RUSTED_IRON_SHEET with 1 to 3 items,
            // and each counted entity is discarded so the next round starts from none.
            for (int i = 0; i < 1000; i++) {
                spawn(TFEntities.CARMINITE_GOLEM.get(), 0, 64, 2).m_6469_(killer.m_269291_().m_269075_(killer), 1000);
            }
            for (ItemEntity item : level.m_45976_(ItemEntity.class, null)) {
                assertSame(ModItems.RUSTED_IRON_SHEET.get(), item.m_32055_().m_41720_());
                assertTrue(item.m_32055_().m_41613_() >= 1 && item.m_32055_().m_41613_() <= 3);
                drops[looting]++;
                item.m_146870_();
            }
        }
        // The bounds count drop entities, not items. About 100 of 1000 (10%) bare-handed and about
        // 190 (19%) with the sword, each with a wide margin for randomness.
        assertTrue(drops[0] > 60 && drops[0] < 140, "10%: " + drops[0]);
        assertTrue(drops[1] > 145 && drops[1] < 240, "19%: " + drops[1]);
    }

    @Test
    void miraQueenPorkchop() {
        // One queen is named "mira queen" and one is unnamed. The level must end with exactly one
        // item entity, the porkchop, so the unnamed queen adds nothing.
        for (String name : new String[]{"mira queen", null}) {
            var queen = spawn(TFEntities.SNOW_QUEEN.get(), 0, 64, 0);
            if (name != null) queen.m_6593_(Component.m_237113_(name));
            queen.m_6469_(level.m_269111_().generic(), 1000);
        }
        var drops = level.m_45976_(ItemEntity.class, null);
        assertEquals(1, drops.size());
        ItemStack porkchop = drops.get(0).m_32055_();
        assertSame(Items.f_42485_, porkchop.m_41720_());
        CompoundTag display = porkchop.m_41783_().m_128469_("display");
        // The first lore line of the porkchop's display tag must contain the expected text.
        assertTrue(display.m_128437_("Lore", 8).get(0).m_7916_().contains("冰冰冰"));
    }
}
