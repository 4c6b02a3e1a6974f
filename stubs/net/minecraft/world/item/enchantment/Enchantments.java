// Stand-in for Minecraft's Enchantments: the vanilla enchantments twilight_dusk names or the stand-ins read.
package net.minecraft.world.item.enchantment;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;

public class Enchantments {
    public static final Map<ResourceLocation, Enchantment> BY_ID = new LinkedHashMap<>();
    private static final Predicate<Item> WEAPON = item -> item instanceof SwordItem;
    private static final Predicate<Item> DIGGER = item -> item instanceof DiggerItem;
    private static final Predicate<Item> BREAKABLE = Item::m_41465_;
    /**
     * Any DiggerItem takes sharpness and smite here, pickaxes and shovels included, while in
     * Minecraft only swords and axes do.
     */
    public static final Enchantment f_44977_ = register("sharpness", WEAPON.or(DIGGER), 5);
    public static final Enchantment f_44978_ = register("smite", WEAPON.or(DIGGER), 5);
    public static final Enchantment f_44980_ = register("knockback", WEAPON, 2);
    public static final Enchantment f_44981_ = register("fire_aspect", WEAPON, 2);
    public static final Enchantment f_44982_ = register("looting", WEAPON, 3);
    public static final Enchantment f_44983_ = register("sweeping", WEAPON, 3);
    public static final Enchantment f_44984_ = register("efficiency", DIGGER, 5);
    public static final Enchantment f_44986_ = register("unbreaking", BREAKABLE, 3);
    public static final Enchantment f_44987_ = register("fortune", DIGGER, 3);
    public static final Enchantment f_44952_ = register("infinity", item -> item instanceof BowItem, 1);

    private static Enchantment register(String name, Predicate<Item> category, int maxLevel) {
        Enchantment enchantment = new Enchantment(category, maxLevel);
        enchantment.id = new ResourceLocation("minecraft", name);
        BY_ID.put(enchantment.id, enchantment);
        return enchantment;
    }
}
