// Stand-in for Minecraft's LootPool: a named pool drawing weighted entries a fixed number of times.
package net.minecraft.world.level.storage.loot;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;

public class LootPool {
    private final String name;
    private final int rolls;
    // Named and typed for the mod's LootPoolEntriesAccessor mixin, which reads and replaces it.
    private final LootPoolEntryContainer[] entries;

    public LootPool(String name, int rolls, LootPoolEntryContainer... entries) {
        this.name = name;
        this.rolls = rolls;
        this.entries = entries.clone();
    }

    public String getName() { return name; }
    public int rolls() { return rolls; }
    public List<LootPoolEntryContainer> entries() { return List.of(entries); }

    public void addRandomItems(Consumer<ItemStack> output, LootContext context) {
        int total = 0;
        for (LootPoolEntryContainer entry : entries) total += Math.max(0, entry.weight());
        if (total == 0) return;
        // Draws exactly rolls times, with no bonus rolls from luck and no pool conditions, unlike
        // Minecraft's pool.
        for (int roll = 0; roll < rolls; roll++) {
            int pick = context.m_230907_().m_188503_(total);
            for (LootPoolEntryContainer entry : entries) {
                pick -= Math.max(0, entry.weight());
                if (pick < 0) {
                    output.accept(entry.create(context));
                    break;
                }
            }
        }
    }
}
