/*
 * Checks the mod's data-driven hooks. These are the loot modifiers on Twilight Forest tables, the
 * tower room potion pool check, medium hill placement, the time watch charm, the lich scepter
 * advancement mixin and the arrow mixin audit plugin. Results are read from rolled stacks, from
 * text written to System.err and captured by err, or from what the test level recorded.
 */
package github.gold_block;

import static github.gold_block.registry.ModItems.*;
import static github.gold_block.worldgen.MediumHillFrequencyPlacement.CODEC;
import static org.junit.jupiter.api.Assertions.*;
import static twilightforest.init.TFItems.*;
import static twilightforest.util.LegacyLandmarkPlacements.*;

import com.google.gson.*;
import com.mojang.serialization.JsonOps;
import github.gold_block.mixin.*;
import java.io.*;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.entries.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.LootTableLoadEvent;
import org.junit.jupiter.api.Test;
import org.objectweb.asm.tree.*;
import top.theillusivec4.curios.api.SlotContext;

class DataJobsTest extends ModTestSupport {
    /**
     * Incremented on every roll, so each roll gets a different seeded random, yet runs repeat
     * exactly.
     */
    static int seed;
    static ResourceLocation tf(String p) { return new ResourceLocation("twilightforest", p); }
    /**
     * Swaps System.err for a buffer while r runs and returns what was written, restoring the real
     * stream even if r throws. An empty result means nothing was printed.
     */
    static String err(Runnable r) {
        var old = System.err;
        var out = new ByteArrayOutputStream();
        System.setErr(new PrintStream(out));
        try { r.run(); } finally { System.setErr(old); }
        return out.toString();
    }
    static LootPoolEntryContainer entry(Item item) { return LootItem.m_79579_(item).m_7512_(); }
    /**
     * Rolls a Twilight Forest table built from the given pools with the next seed. Stacks that no
     * pool produced, such as the lich's sword from an empty table, come from the loot modifiers.
     */
    static List<ItemStack> roll(String id, LootPool... p) {
        return new LootTable(tf(id), p).getRandomItems(new LootContext(net.minecraft.util.RandomSource.m_216335_(seed++), null));
    }

    @Test
    void lootModifiers() {
        var boneCounts = new TreeSet<Integer>();
        for (int i = 0; i < 99; i++) {
            var sword = roll("entities/lich").get(0);
            // Remaining durability, maximum minus damage, must fall between 40 and 140.
            assertTrue(sword.m_150930_(MAGIC_SWORD.get()) && Math.abs(sword.m_41776_() - sword.m_41773_() - 90) <= 50);
            assertEquals(Map.of(Enchantments.f_44978_, 2, Enchantments.f_44986_, 2), EnchantmentHelper.m_44831_(sword));
            var bones = roll("entities/yeti_alpha");
            assertTrue(bones.size() == 1 && bones.get(0).m_150930_(EXTREME_COLD_ICE_BONES.get()));
            boneCounts.add(bones.get(0).m_41613_());
        }
        // Across 99 rolls, the yeti bone counts must include every value from 6 to 10 and nothing
        // else.
        assertEquals(Set.of(6, 7, 8, 9, 10), boneCounts);
        // 200 rolls of a tower key entry. In darktower_key, within 30 of 100 of them become tower
        // destroyers; in any other table all stay keys.
        var key = new LootPool("k", 200, entry(TOWER_KEY.get()));
        var keys = roll("chests/darktower_key", key);
        assertTrue(keys.size() == 200 && Math.abs(keys.stream().filter(i -> i.m_150930_(TOWER_DESTROYER.get())).count() - 100) <= 30);
        assertTrue(roll("chests/x", key).stream().allMatch(i -> i.m_150930_(TOWER_KEY.get())));
    }
    /**
     * Posts a load event for a table with one pool named potions holding the given entries, and
     * returns what was written to System.err.
     */
    static String load(String id, LootPoolEntryContainer... c) {
        var r = tf(id);
        return err(() -> MinecraftForge.EVENT_BUS.post(new LootTableLoadEvent(r, new LootTable(r, new LootPool("potions", 1, c)))));
    }

    @Test
    void towerFlasks() {
        String room = "chests/tower_room";
        var potion = entry(Items.f_42589_);
        var sword = entry(Items.f_42430_);
        // Four potions and a sword without the brittle flask are reported as unavailable, adding
        // the flask entry silences that, three potions are not recognised as the pool, and other
        // tables are never checked.
        assertTrue(load(room, potion, potion, potion, potion, sword).contains("Potion pool unavailable"));
        assertEquals("", load(room, potion, potion, potion, potion, sword, entry(BRITTLE_FLASK.get())));
        assertTrue(load(room, potion, potion, potion, sword).contains("No matching potion pool"));
        assertEquals("", load("chests/x", potion, potion, potion, potion, sword));
    }

    @Test
    void mediumHill() {
        var json = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream(
            "/data/twilight_dusk/worldgen/structure_set/medium_hill_frequency.json"))).getAsJsonObject().getAsJsonObject("placement");
        var placement = CODEC.parse(JsonOps.INSTANCE, json).result().get();
        // Scans chunks x -512 to 511 on row z 8 for landmark centers, keeping the last medium hill
        // and the last other landmark as picked with the file's salt.
        int dx = json.get("offset_x").getAsInt(), dz = json.get("offset_z").getAsInt(), hill = 0, other = 0;
        for (int x = -512; x < 512; x++) if (chunkHasLandmarkCenter(x, 8)) {
            if (pickVarietyLandmark(x, 8, json.get("salt").getAsLong()) == twilightforest.init.TFLandmark.MEDIUM_HILL) hill = x;
            else other = x;
        }
        // Only the hill's chunk shifted by the file's offsets is selected; the unshifted chunk and
        // a shifted non-hill chunk are not.
        assertTrue(placement.isSelectedChunk(0, hill + dx, 8 + dz));
        assertFalse(placement.isSelectedChunk(0, hill, 8) || placement.isSelectedChunk(0, other + dx, 8 + dz));
        assertNotEquals(placement.m_227008_(0, -1, 0), placement.m_227008_(0, 0, 0));
        json.addProperty("offset_x", 5);
        // The codec must reject an offset_x of 5.
        assertTrue(CODEC.parse(JsonOps.INSTANCE, json).error().isPresent());
    }

    @Test
    void timeWatch() {
        net.minecraft.tags.BlockTags.create(tf("time_core_excluded")).bind(new ResourceLocation("ice"));
        var kinds = List.of(Blocks.f_50440_, Blocks.f_50126_, Blocks.f_50069_);
        // Fills the cube from -12 to 11 on each axis, choosing the block kind by (x + y + z) mod
        // 3. The +36 lifts the smallest sum, -36, to 0.
        for (int x = -12; x < 12; x++) for (int y = -12; y < 12; y++) for (int z = -12; z < 12; z++)
            level.m_7731_(new net.minecraft.core.BlockPos(x, y, z), kinds.get((x + y + z + 36) % 3).m_49966_(), 3);
        var watch = (github.gold_block.item.TimeWatchItem) TIME_WATCH.get();
        var ctx = new SlotContext("charm", player(0.5, 0, 0.5, ItemStack.f_41583_), 0, false, true);
        level.setGameTime(41);
        watch.curioTick(ctx, null);
        var client = new net.minecraft.world.level.Level(true, 1L);
        client.setGameTime(40);
        watch.curioTick(new SlotContext("charm", new net.minecraft.client.player.LocalPlayer(client, "c"), 0, false, true), null);
        // Game time 41 on the server and time 40 on a client level both produce no random ticks.
        assertTrue(level.recorded("random_tick").isEmpty() && client.recorded.isEmpty());
        level.setGameTime(40);
        watch.curioTick(ctx, null);
        var xyz = new TreeSet<Double>();
        for (var r : level.recorded("random_tick")) {
            assertSame(Blocks.f_50440_, r.what());
            xyz.addAll(List.of(r.x(), r.y(), r.z()));
        }
        // All ticked blocks are of the first kind, with coordinates spanning -11 to 10 inside the
        // filled cube.
        assertEquals(List.of(-11.0, 10.0), List.of(xyz.first(), xyz.last()));
    }

    @Test
    void lichScepters() throws Exception {
        var id = tf("lich_scepters");
        String withItems = "{'criteria':{'scepters':{'conditions':{'items':[{'items':['a']}]}}}}";
        for (String in : new String[]{withItems, "{'criteria':{'scepters':{'items':[]}}}"}) {
            var map = Map.of(id, JsonParser.parseString(in));
            call(new ServerAdvancementManagerMixin(), "twilightDusk$addBurstScepter", map, null, null, null);
            // The == comparison holds by identity because the array element is the withItems
            // object itself. Only the criterion with an items condition gains
            // twilight_dusk:burst_scepter after its existing entries.
            assertEquals(JsonParser.parseString(in == withItems ? in.replace("'a'", "'a','twilight_dusk:burst_scepter'") : in), map.get(id));
        }
    }

    /**
     * Runs the plugin's postApply for mixin class a.<mixin> on target T and returns what it wrote
     * to System.err.
     */
    static String audit(ClassNode c, String mixin) {
        return err(() -> new ArrowMixinAuditPlugin().postApply("T", c, "a." + mixin, null));
    }

    @Test
    void arrowAudit() {
        var hooked = new ClassNode();
        var empty = new ClassNode();
        hooked.methods.add(new MethodNode(1, "h$armorPenetration", "()V", null, null));
        // A class with a method named h$armorPenetration passes silently. An empty class gives one
        // line for KnightArrowArmorMixin, three distinct lines for SpearChargeMovementMixin and
        // none for IceBlockMixin.
        assertEquals("", audit(hooked, "KnightArrowArmorMixin"));
        assertEquals(1, audit(empty, "KnightArrowArmorMixin").lines().count());
        assertEquals(3, audit(empty, "SpearChargeMovementMixin").lines().distinct().count());
        assertEquals("", audit(empty, "IceBlockMixin"));
    }
}
