// Stand-in for Minecraft's EnchantmentHelper: enchantments stored on the stack as {id, lvl} in its NBT.
package net.minecraft.world.item.enchantment;

import java.util.*;

import net.minecraft.nbt.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public class EnchantmentHelper {
    private static String key(ItemStack stack) { return stack.m_41720_() instanceof EnchantedBookItem ? "StoredEnchantments" : "Enchantments"; }

    public static void add(ItemStack stack, Enchantment enchantment, int level) {
        ListTag list = stack.m_41784_().m_128437_(key(stack), 10);
        CompoundTag entry = new CompoundTag();
        entry.m_128359_("id", String.valueOf(enchantment.id()));
        entry.m_128405_("lvl", level);
        list.add(entry);
        stack.m_41784_().m_128365_(key(stack), list);
    }

    public static Map<Enchantment, Integer> m_44831_(ItemStack stack) {
        Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
        if (stack.m_41783_() == null) return enchantments;
        ListTag list = stack.m_41783_().m_128437_(key(stack), 10);
        for (int i = 0; i < list.size(); i++) {
            Enchantment enchantment = Enchantments.BY_ID.get(new ResourceLocation(list.m_128728_(i).m_128461_("id")));
            if (enchantment != null) enchantments.put(enchantment, list.m_128728_(i).m_128451_("lvl"));
        }
        return enchantments;
    }

    public static int m_44843_(Enchantment enchantment, ItemStack stack) { return m_44831_(stack).getOrDefault(enchantment, 0); }

    public static float m_44833_(ItemStack stack, MobType type) {
        int sharpness = m_44843_(Enchantments.f_44977_, stack);
        int smite = m_44843_(Enchantments.f_44978_, stack);
        return (sharpness > 0 ? 0.5F * sharpness + 0.5F : 0.0F) + (type == MobType.f_21641_ ? 2.5F * smite : 0.0F);
    }

    public static int m_44894_(LivingEntity entity) { return m_44843_(Enchantments.f_44980_, entity.m_21205_()); }
    public static int m_44914_(LivingEntity entity) { return m_44843_(Enchantments.f_44981_, entity.m_21205_()); }
    public static int m_44930_(LivingEntity entity) { return m_44843_(Enchantments.f_44982_, entity.m_21205_()); }

    public static float m_44821_(LivingEntity entity) {
        int level = m_44843_(Enchantments.f_44983_, entity.m_21205_());
        return level > 0 ? 1.0F - 1.0F / (level + 1) : 0.0F;
    }

    /**
     * Both do nothing here, while Minecraft runs the enchantments' after-hit effects, such as
     * Thorns on the target and Bane of Arthropods slowness.
     */
    public static void m_44823_(LivingEntity target, Entity attacker) {}
    public static void m_44896_(LivingEntity attacker, Entity target) {}
}
