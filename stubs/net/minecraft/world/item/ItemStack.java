// Stand-in for Minecraft's ItemStack: count, damage, NBT tag, enchantments, hover name, as twilight_dusk calls them.
package net.minecraft.world.item;

import com.google.gson.JsonParser;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null, 0);
    private final Item item;
    private int count;
    private CompoundTag tag;
    public ItemStack(ItemLike item) { this(item, 1); }
    public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.m_5456_(); this.count = count; }
    public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }
    public boolean m_41619_() { return item == null || item == Items.f_41852_ || count <= 0; }
    public boolean m_150930_(Item other) { return m_41720_() == other; }
    public boolean m_204117_(TagKey<Item> tag) { return !m_41619_() && tag.contains(ForgeRegistries.ITEMS.getKey(item)); }
    public int m_41613_() { return m_41619_() ? 0 : count; }
    public void m_41764_(int count) { this.count = count; }
    public void m_41774_(int amount) { count -= amount; }
    public void m_41769_(int amount) { count += amount; }
    public int m_41741_() { return m_41720_().m_41459_(); }

    public ItemStack m_41777_() {
        if (m_41619_()) return f_41583_;
        ItemStack copy = new ItemStack(item, count);
        if (tag != null) copy.tag = tag.m_6426_();
        return copy;
    }

    public CompoundTag m_41783_() { return tag; }
    public void m_41751_(CompoundTag tag) { this.tag = tag; }

    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    public CompoundTag m_41698_(String key) {
        CompoundTag root = m_41784_();
        if (!root.m_128425_(key, 10)) root.m_128365_(key, new CompoundTag());
        return root.m_128469_(key);
    }

    public boolean m_41763_() { return !m_41619_() && item.m_41465_(); }
    public int m_41776_() { return m_41720_().m_41462_(); }
    public int m_41773_() { return tag == null ? 0 : Math.max(0, tag.m_128451_("Damage")); }
    public void m_41721_(int damage) { m_41784_().m_128405_("Damage", Math.max(0, damage)); }

    /**
     * The random source and player go unused here, so Unbreaking never spares a point and no
     * durability trigger fires, unlike Minecraft.
     */
    public boolean m_220157_(int amount, RandomSource random, ServerPlayer player) {
        if (!m_41763_() || amount <= 0) return false;
        m_41721_(m_41773_() + amount);
        return m_41773_() >= m_41776_();
    }

    public <T extends LivingEntity> void m_41622_(int amount, T entity, java.util.function.Consumer<T> onBreak) {
        if (entity.m_9236_().m_5776_() || entity instanceof Player player && player.m_7500_()) return;
        if (m_220157_(amount, entity.m_217043_(), entity instanceof ServerPlayer player ? player : null)) {
            onBreak.accept(entity);
            m_41774_(1);
            m_41721_(0);
        }
    }

    public void m_41640_(LivingEntity target, Player attacker) { m_41720_().m_7579_(this, target, attacker); }
    public int m_41779_() { return m_41720_().m_8105_(this); }
    public void m_41663_(Enchantment enchantment, int level) { EnchantmentHelper.add(this, enchantment, level); }
    /**
     * For an enchanted book this reads the stored list, so such a book counts as enchanted here,
     * while Minecraft checks only the Enchantments list.
     */
    public boolean m_41793_() { return !EnchantmentHelper.m_44831_(this).isEmpty(); }

    /**
     * Only translate or text names are read here and bad JSON throws, while Minecraft parses any
     * component and drops a Name it cannot parse.
     */
    public Component m_41786_() {
        CompoundTag display = tag == null ? null : tag.m_128469_("display");
        if (display != null && display.m_128441_("Name")) {
            var json = JsonParser.parseString(display.m_128461_("Name")).getAsJsonObject();
            return json.has("translate") ? Component.m_237115_(json.get("translate").getAsString()) : Component.m_237113_(json.get("text").getAsString());
        }
        return m_41720_().m_7626_(this);
    }

    public ItemStack m_41714_(Component name) { m_41698_("display").m_128359_("Name", Component.Serializer.m_130703_(name)); return this; }
    public static boolean m_150942_(ItemStack a, ItemStack b) { return a.m_41720_() == b.m_41720_() && java.util.Objects.equals(a.tag, b.tag); }

    @Override
    public String toString() { return m_41613_() + " " + m_41720_(); }
}
