package github.gold_block;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import github.gold_block.network.ModNetwork;
import github.gold_block.registry.*;
import github.gold_block.twilightlootr.init.TLBlocks;
import github.gold_block.twilightlootr.init.TLItems;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.StandInClient;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class LoadTest {
    private static void assertAllPresent(Class<?> holder, boolean present) throws IllegalAccessException {
        for (Field field : holder.getFields()) {
            if (field.getType() == RegistryObject.class) {
                assertEquals(present, ((RegistryObject<?>) field.get(null)).isPresent(), holder.getSimpleName() + "." + field.getName());
            }
        }
    }

    @Test
    void serverLoadResolvesRegistriesAndRegistersCommonHandlersOnly() throws Exception {
        StandInLoader.load(Dist.DEDICATED_SERVER);
        for (Class<?> holder : new Class<?>[]{ModItems.class, ModEntities.class, ModEffects.class, ModSounds.class,
                ModCreativeTabs.class, ModStructurePlacements.class, ModLootModifiers.class}) {
            assertAllPresent(holder, true);
        }
        assertAllPresent(TLBlocks.class, false);
        assertAllPresent(TLItems.class, false);
        assertTrue(ModLoadingContext.get().configs.contains(Config.SPEC));

        // A Forge-bus subscriber answers its event.
        ItemStack pick = new ItemStack(ModItems.FROSTY_PICK.get());
        pick.m_41721_(5);
        AnvilUpdateEvent anvil = new AnvilUpdateEvent(pick, new ItemStack(Items.f_41980_), "", 0, null);
        MinecraftForge.EVENT_BUS.post(anvil);
        assertEquals(0, anvil.getOutput().m_41773_());

        // Client-only mod-bus subscribers are not registered on a server.
        java.util.Map<net.minecraft.resources.ResourceLocation, net.minecraftforge.client.model.geometry.IGeometryLoader<?>> loaders = new java.util.HashMap<>();
        StandInLoader.modBuses().forEach(bus -> bus.post(new ModelEvent.RegisterGeometryLoaders(loaders)));
        assertTrue(loaders.isEmpty());

        // Common setup registered the jab packet: sending it reaches the server player's handler.
        ServerPlayer sender = new ServerPlayer(new ServerLevel(1L), "sender");
        ModNetwork.CHANNEL.connect(sender);
        ModNetwork.CHANNEL.sendToServer(ModNetwork.SpearJabPacket.INSTANCE);
    }

    @Test
    void clientLoadAddsClientHandlersAndLootrAddsTheBossChest() throws Exception {
        StandInLoader.load(Dist.CLIENT, "lootr");
        assertAllPresent(TLBlocks.class, true);
        assertAllPresent(TLItems.class, true);
        assertTrue(StandInClient.geometryLoaders().containsKey(new net.minecraft.resources.ResourceLocation("twilight_dusk", "free_rotation")));
        assertFalse(StandInClient.renderers().isEmpty());
    }

    @Test
    void mixinConfigListsEveryMixinClassAndOnlyExistingOnes() throws Exception {
        JsonObject config = JsonParser.parseReader(new InputStreamReader(
                getClass().getClassLoader().getResourceAsStream("twilight_dusk.mixins.json"))).getAsJsonObject();
        assertEquals("github.gold_block.mixin.ArrowMixinAuditPlugin", config.get("plugin").getAsString());
        Set<String> listed = new HashSet<>();
        for (String key : new String[]{"mixins", "client"}) {
            for (var name : config.getAsJsonArray(key)) {
                assertTrue(listed.add(name.getAsString()));
                Class.forName("github.gold_block.mixin." + name.getAsString());
            }
        }
        JsonArray client = config.getAsJsonArray("client");
        try (var files = Files.list(Path.of("src/main/java/github/gold_block/mixin"))) {
            for (Path file : files.toList()) {
                String name = file.getFileName().toString().replace(".java", "");
                if (name.equals("ArrowMixinAuditPlugin")) continue;
                assertTrue(listed.remove(name), name + " is not listed");
                boolean clientSide = Files.readString(file).contains("import net.minecraft.client.");
                assertEquals(clientSide, client.toString().contains("\"" + name + "\""), name);
            }
        }
        assertTrue(listed.isEmpty(), "listed but missing: " + listed);
    }
}
