// Stand-in host's example start: loads the mods for a Dist and prints what twilight_dusk registered.
package net.minecraftforge.fml.loading;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.StandInClient;
import net.minecraftforge.registries.*;

public final class ExampleMain {
    public static void main(String[] args) {
        Dist dist = args.length > 0 && args[0].equalsIgnoreCase("CLIENT") ? Dist.CLIENT : Dist.DEDICATED_SERVER;
        String[] optional = args.length > 1 ? java.util.Arrays.copyOfRange(args, 1, args.length) : new String[0];
        StandInLoader.load(dist, optional);
        System.out.println("Loaded for " + dist + "; mods: " + net.minecraftforge.fml.ModList.get().ids());
        print("Items", ForgeRegistries.ITEMS, true);
        print("Entity types", ForgeRegistries.ENTITY_TYPES, false);
        print("Effects", ForgeRegistries.MOB_EFFECTS, false);
        print("Sounds", ForgeRegistries.SOUND_EVENTS, false);
        print("Loot modifier codecs", ForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS, false);
        print("Structure placement types", RegistryManager.get(Registries.f_256888_), false);
        CreativeModeTab tab = RegistryManager.get(Registries.f_279569_).getValue(new ResourceLocation("twilight_dusk", "main"));
        System.out.println("Creative tab " + tab.m_40786_().getString() + ":");
        for (ItemStack stack : tab.displayItems()) System.out.println("  " + stack + (stack.m_41793_() ? " " + EnchantmentHelper.m_44831_(stack) : ""));
        if (dist != Dist.CLIENT) return;
        System.out.println("Renderers:");
        StandInClient.renderers().forEach((type, renderer) -> System.out.println("  " + type + " -> " + renderer.getClass().getSimpleName()));
        System.out.println("Model loaders: " + StandInClient.geometryLoaders().keySet());
    }

    private static <T> void print(String title, IForgeRegistry<T> registry, boolean classes) {
        System.out.println(title + ":");
        for (ResourceLocation id : registry.getKeys()) {
            if (id.m_135827_().equals("twilight_dusk")) {
                System.out.println("  " + id + (classes ? " " + registry.getValue(id).getClass().getSimpleName() : ""));
            }
        }
    }
}
