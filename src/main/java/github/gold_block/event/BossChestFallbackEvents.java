/*
 * Watches the spot where a boss chest should appear after certain bosses die, and keeps trying to
 * convert that chest for a limited time. A boss qualifies if it is a Mob that implements
 * EnforcedHomePoint, it dies on a ServerLevel, and Twilight Forest chest drops are on. The death
 * handler appends a Watcher to the shared WATCHERS list. The END-phase server tick handler then
 * calls BossChestHandler.convertExistingChest for each Watcher, and drops it once that call
 * returns true or its countdown reaches zero.
 */
package github.gold_block.event;

import github.gold_block.Config;
import github.gold_block.twilightlootr.impl.BossChestHandler;
import github.gold_block.util.EventGuard;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import twilightforest.TFConfig;
import twilightforest.entity.EnforcedHomePoint;
import twilightforest.entity.boss.IBossLootBuffer;
import twilightforest.entity.boss.Lich;
import twilightforest.util.EntityUtil;

@Mod.EventBusSubscriber(modid = "twilight_dusk")
public class BossChestFallbackEvents {

    /**
     * Retry budget for each death; with one END-phase tick per attempt, a Watcher is tried at most
     * 600 times before it is dropped.
     */
    private static final int WATCH_TICKS = 600;
    private static final List<Watcher> WATCHERS = new ArrayList<>();

    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        EventGuard.run(() -> {
            LivingEntity entity = event.getEntity();
            if (!(entity instanceof Mob boss) || !(boss instanceof EnforcedHomePoint)) return;
            if (!(boss.m_9236_() instanceof ServerLevel level) || !TFConfig.COMMON_CONFIG.bossDropChests.get()) return;

            // A Lich passes even when Config.twilightLootrEnabled() is false; the flag also
            // travels to the converter as lichChest.
            boolean lichChest = boss instanceof Lich;
            if (!lichChest && !Config.twilightLootrEnabled()) return;
            BlockPos pos = EntityUtil.bossChestLocation((Mob & EnforcedHomePoint) boss);
            // Bosses implementing IBossLootBuffer get a null loot table and seed 0; others carry
            // boss.m_5743_() and boss.m_287233_() as read at death.
            boolean buffered = boss instanceof IBossLootBuffer;

            // The block state at pos is read at death time and given to the converter as its
            // before state on every retry.
            WATCHERS.add(new Watcher(level, pos, level.m_8055_(pos),
                    buffered ? null : boss.m_5743_(),
                    buffered ? 0L : boss.m_287233_(),
                    lichChest, WATCH_TICKS));
        });
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // Only the END phase counts, so each Watcher loses one tick per server tick; an empty list
        // skips EventGuard entirely.
        if (event.phase != TickEvent.Phase.END || WATCHERS.isEmpty()) return;

        EventGuard.run(() -> {
            Iterator<Watcher> iterator = WATCHERS.iterator();
            while (iterator.hasNext()) {
                Watcher watcher = iterator.next();
                // Stop watching once the chest is converted or the retry window runs out.
                if (BossChestHandler.convertExistingChest(
                        watcher.level,
                        watcher.pos,
                        watcher.before,
                        watcher.lootTable,
                        watcher.seed,
                        watcher.lichChest)
                        || --watcher.ticks <= 0) {
                    // Removal goes through the iterator because WATCHERS is being looped over;
                    // since || short-circuits, ticks is decremented only after a failed
                    // conversion.
                    iterator.remove();
                }
            }
        });
    }

    /**
     * One pending conversion: fixed inputs for convertExistingChest plus the mutable ticks
     * countdown.
     */
    private static final class Watcher {
        private final ServerLevel level;
        private final BlockPos pos;
        private final BlockState before;
        private final ResourceLocation lootTable;
        private final long seed;
        private final boolean lichChest;
        private int ticks;

        private Watcher(ServerLevel level, BlockPos pos, BlockState before, ResourceLocation lootTable, long seed, boolean lichChest, int ticks) {
            this.level = level;
            this.pos = pos;
            this.before = before;
            this.lootTable = lootTable;
            this.seed = seed;
            this.lichChest = lichChest;
            this.ticks = ticks;
        }
    }
}
