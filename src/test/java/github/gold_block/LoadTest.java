/*
 * Checks what a mod load sets up on each side and whether the mixin config matches the mixin
 * sources. A server load must resolve every main registry object, leave the lootr holders empty,
 * register the config, add no geometry loaders and wire the jab packet channel. A client load with
 * lootr must resolve the lootr holders and register the free_rotation loader. The class does not
 * extend ModTestSupport, so each test calls StandInLoader.load itself.
 */
package github.gold_block;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import github.gold_block.network.ModNetwork;
import github.gold_block.registry.*;
import github.gold_block.twilightlootr.init.*;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.file.*;
import java.util.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.StandInClient;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class LoadTest {
    /**
     * Reads every public field of each holder with get(null), so the fields must be static. Fields
     * that are not RegistryObject values are skipped. The failure message names the holder and the
     * field.
     */
    private static void assertPresent(boolean present, Class<?>... holders) throws IllegalAccessException {
        for (Class<?> holder : holders) {
            for (Field field : holder.getFields()) {
                if (field.get(null) instanceof RegistryObject<?> object) assertEquals(present, object.isPresent(), holder + "." + field.getName());
            }
        }
    }

    @Test
    void serverLoadResolvesEveryRegistryObjectAndLeavesClientHandlersOut() throws Exception {
        StandInLoader.load(Dist.DEDICATED_SERVER);
        assertPresent(true, ModItems.class, ModEntities.class, ModEffects.class, ModSounds.class, ModCreativeTabs.class,
                ModStructurePlacements.class, ModLootModifiers.class);
        // Without lootr, the twilightlootr holders stay unresolved.
        assertPresent(false, TLBlocks.class, TLItems.class);
        assertTrue(ModLoadingContext.get().configs.contains(Config.SPEC));
        var loaders = new HashMap<ResourceLocation, net.minecraftforge.client.model.geometry.IGeometryLoader<?>>();
        // The loader registration event is posted on every mod bus of the server load, and the map
        // must stay empty, so no handler adds a geometry loader on the dedicated server.
        StandInLoader.modBuses().forEach(bus -> bus.post(new ModelEvent.RegisterGeometryLoaders(loaders)));
        assertTrue(loaders.isEmpty());
        // Registered in common setup: the jab packet reaches the connected server player's handler.
        ModNetwork.CHANNEL.connect(new ServerPlayer(new ServerLevel(1L), "sender"));
        // There is no assertion; the send must complete without throwing.
        ModNetwork.CHANNEL.sendToServer(ModNetwork.SpearJabPacket.INSTANCE);
    }

    @Test
    void clientLoadWithLootrAddsTheBossChestAndClientHandlers() throws Exception {
        StandInLoader.load(Dist.CLIENT, "lootr");
        assertPresent(true, TLBlocks.class, TLItems.class);
        assertTrue(StandInClient.geometryLoaders().containsKey(new ResourceLocation("twilight_dusk", "free_rotation")));
    }

    @Test
    void mixinConfigListsEveryMixinClassAndOnlyExistingOnes() throws Exception {
        // A missing resource yields a null stream, and the InputStreamReader constructor then
        // throws.
        JsonObject config = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/twilight_dusk.mixins.json"))).getAsJsonObject();
        assertEquals("github.gold_block.mixin.ArrowMixinAuditPlugin", config.get("plugin").getAsString());
        Map<String, String> listed = new HashMap<>();
        for (String side : new String[]{"mixins", "client"}) {
            for (var name : config.getAsJsonArray(side)) {
                // put returns the earlier side for a repeated name, so a class listed twice fails,
                // even across the two arrays. Class.forName then fails for a listed name with no
                // class.
                assertNull(listed.put(name.getAsString(), side));
                Class.forName("github.gold_block.mixin." + name.getAsString());
            }
        }
        // The path is relative to the working directory, so the test must run from the project
        // root.
        try (var files = Files.list(Path.of("src/main/java/github/gold_block/mixin"))) {
            for (Path file : files.toList()) {
                String name = file.getFileName().toString().replace(".java", "");
                // The audit plugin is the config's plugin entry, not a mixin, so neither array
                // lists it.
                if (name.equals("ArrowMixinAuditPlugin")) continue;
                // Mixins that touch client classes load only on the client.
                assertEquals(Files.readString(file).contains("import net.minecraft.client.") ? "client" : "mixins", listed.remove(name), name);
            }
        }
        // remove consumes each matched entry, so anything left was listed without a source file. A
        // source file that is not listed gets null from remove and fails above.
        assertTrue(listed.isEmpty(), "listed but missing: " + listed);
    }
}
