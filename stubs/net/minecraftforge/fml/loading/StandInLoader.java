// Stand-in for the FML loader: finds @Mod and @Mod.EventBusSubscriber classes on the classpath by their annotations,
// constructs the mods, registers the subscribers for the chosen Dist, fires the registry and setup events.
package net.minecraftforge.fml.loading;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.*;

import net.minecraft.core.Registry;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.animal.frog.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.loot.LootModifierManager;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public final class StandInLoader {
    private static final List<String> HOST_MODS = List.of("minecraft", "forge", "twilightforest", "curios");
    private static final String MOD = "Lnet/minecraftforge/fml/common/Mod;";
    private static final String SUBSCRIBER = "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;";
    private static final Map<String, IEventBus> MOD_BUSES = new LinkedHashMap<>();
    private static final List<Class<?>> MODS = new ArrayList<>();
    private static final List<Class<?>> SUBSCRIBERS = new ArrayList<>();
    private StandInLoader() {}
    public static List<IEventBus> modBuses() { return new ArrayList<>(MOD_BUSES.values()); }

    public static synchronized void load(Dist side, String... optionalMods) {
        vanilla();
        RegistryManager.clearModded();
        ((EventBus) MinecraftForge.EVENT_BUS).unregisterAll();
        MOD_BUSES.clear();
        ModLoadingContext.get().configs.clear();
        Language.reset();
        LootModifierManager.reset();
        if (MODS.isEmpty()) scan(MODS, SUBSCRIBERS);
        List<Class<?>> mods = new ArrayList<>(MODS);
        // Host mods come first in HOST_MODS order and the rest follow in scan order, whereas Forge
        // orders mods by their declared dependencies.
        mods.sort(Comparator.comparingInt(StandInLoader::order));
        List<String> ids = ModList.get().ids();
        ids.clear();
        ids.addAll(HOST_MODS);
        ids.addAll(Arrays.asList(optionalMods));
        for (Class<?> mod : mods) {
            String id = mod.getAnnotation(Mod.class).value();
            if (!ids.contains(id)) ids.add(id);
        }

        for (Class<?> mod : mods) {
            IEventBus bus = new EventBus();
            MOD_BUSES.put(mod.getAnnotation(Mod.class).value(), bus);
            FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(bus));
            try {
                mod.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not construct " + mod.getName(), e);
            }
        }
        FMLJavaModLoadingContext.set(null);
        for (Class<?> subscriber : SUBSCRIBERS) {
            Mod.EventBusSubscriber annotation = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
            if (!Arrays.asList(annotation.value()).contains(side)) continue;
            IEventBus bus = annotation.bus() == Mod.EventBusSubscriber.Bus.FORGE ? MinecraftForge.EVENT_BUS : MOD_BUSES.get(annotation.modid());
            // A subscriber whose modid is empty or unknown gets no bus and is skipped; Forge falls
            // back to the mod whose file holds the class.
            if (bus != null) bus.register(subscriber);
        }

        List<ResourceKey<?>> registries = new ArrayList<>(List.of(ForgeRegistries.Keys.SOUND_EVENTS, ForgeRegistries.Keys.MOB_EFFECTS,
                ForgeRegistries.Keys.BLOCKS, ForgeRegistries.Keys.ITEMS, ForgeRegistries.Keys.ENTITY_TYPES, ForgeRegistries.Keys.BLOCK_ENTITY_TYPES));
        RegistryManager.keys().stream().filter(key -> !registries.contains(key)).forEach(registries::add);
        for (ResourceKey<?> key : registries) {
            @SuppressWarnings("unchecked")
            ResourceKey<? extends Registry<?>> registry = (ResourceKey<? extends Registry<?>>) key;
            MOD_BUSES.values().forEach(bus -> bus.post(new RegisterEvent(registry)));
        }
        MOD_BUSES.values().forEach(bus -> bus.post(new EntityAttributeCreationEvent()));
        MOD_BUSES.values().forEach(bus -> bus.post(new SpawnPlacementRegisterEvent()));
        // Each bus gets this event in turn on this thread, with enqueueWork run at once, whereas
        // Forge dispatches it to mods in parallel.
        MOD_BUSES.values().forEach(bus -> bus.post(new FMLCommonSetupEvent()));
        if (side == Dist.CLIENT) net.minecraftforge.client.StandInClient.load(modBuses());
    }

    private static int order(Class<?> mod) {
        int index = HOST_MODS.indexOf(mod.getAnnotation(Mod.class).value());
        return index < 0 ? HOST_MODS.size() : index;
    }

    // Touching a field of each vanilla holder registers its content.
    private static void vanilla() {
        Objects.requireNonNull(List.of(Items.f_41852_, EntityType.f_20532_, MobEffects.f_19600_, SoundEvents.f_12322_, Enchantments.f_44977_));
        DefaultAttributes.put(EntityType.f_20532_, Player.m_36340_().m_22265_());
        DefaultAttributes.put(EntityType.f_217013_, Tadpole.m_218720_().m_22265_());
    }

    // Reads each class file's annotations from the class path's directories, loading only the annotated classes.
    private static void scan(List<Class<?>> mods, List<Class<?>> subscribers) {
        try {
            for (java.net.URL url : Collections.list(StandInLoader.class.getClassLoader().getResources(""))) {
                // Only directory entries are scanned, so annotated classes inside jars are never
                // found; Forge scans mod jars too.
                if (!url.getProtocol().equals("file")) continue;
                try (Stream<Path> files = Files.walk(Paths.get(url.toURI()))) {
                    for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
                        ClassNode node = new ClassNode();
                        try (InputStream in = Files.newInputStream(file)) {
                            new ClassReader(in).accept(node, ClassReader.SKIP_CODE);
                        }
                        for (AnnotationNode annotation : node.visibleAnnotations == null ? List.<AnnotationNode>of() : node.visibleAnnotations) {
                            if (annotation.desc.equals(MOD)) mods.add(Class.forName(node.name.replace('/', '.')));
                            if (annotation.desc.equals(SUBSCRIBER)) subscribers.add(Class.forName(node.name.replace('/', '.')));
                        }
                    }
                }
            }
        } catch (IOException | ReflectiveOperationException | java.net.URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }
}
