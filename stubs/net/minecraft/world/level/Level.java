// Stand-in for Minecraft's Level: blocks by position (air elsewhere), block entities, entities, time, weather,
// block ray clip and collision; sounds, particles, explosions and events are recorded, not played.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.*;

public class Level implements LevelAccessor {
    public final boolean f_46443_;
    private final RandomSource random;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final DamageSources damageSources = new DamageSources();
    private long gameTime;
    private boolean raining;
    private Biome biome = new Biome(Biome.Precipitation.RAIN);
    private final DimensionType dimensionType = new DimensionType(true);
    public final List<Recorded> recorded = new ArrayList<>();
    public record Recorded(String kind, Object what, double x, double y, double z, float value) {}
    public Level(boolean clientSide, long seed) { this.f_46443_ = clientSide; this.random = RandomSource.m_216335_(seed); }

    public void record(String kind, Object what, double x, double y, double z, float value) {
        recorded.add(new Recorded(kind, what, x, y, z, value));
    }

    public List<Recorded> recorded(String kind) { return recorded.stream().filter(entry -> entry.kind.equals(kind)).toList(); }
    public boolean m_5776_() { return f_46443_; }
    public long m_46467_() { return gameTime; }
    public void setGameTime(long gameTime) { this.gameTime = gameTime; }
    public RandomSource m_213780_() { return random; }
    public DamageSources m_269111_() { return damageSources; }
    public boolean m_46471_() { return raining; }
    public void setRaining(boolean raining) { this.raining = raining; }
    public Holder<Biome> m_204166_(BlockPos pos) { return Holder.direct(biome); }
    public DimensionType m_6042_() { return dimensionType; }
    public int m_141937_() { return -64; }
    public boolean m_46749_(BlockPos pos) { return true; }

    @Override
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
    public boolean m_46859_(BlockPos pos) { return m_8055_(pos).m_60795_(); }

    /**
     * Flags are ignored, so no neighbour updates or client sync happen, and the result is true
     * even when nothing changed, unlike Minecraft.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        if (state.m_60795_()) blocks.remove(pos);
        else blocks.put(pos, state);
        if (old.m_60734_() != state.m_60734_()) {
            blockEntities.remove(pos);
            if (state.m_60734_() instanceof EntityBlock entityBlock) {
                BlockEntity blockEntity = entityBlock.m_142194_(pos, state);
                if (blockEntity != null) {
                    blockEntity.m_142339_(this);
                    blockEntities.put(pos, blockEntity);
                }
            }
        } else if (blockEntities.containsKey(pos)) {
            blockEntities.get(pos).m_155250_(state);
        }
        return true;
    }

    /**
     * Always leaves air here, while Minecraft puts back the block of the fluid there, so water
     * stays.
     */
    public boolean m_7471_(BlockPos pos, boolean isMoving) { return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3); }

    @Override
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    /**
     * Any stored block above, glass included, hides the sky here, while Minecraft goes by sky
     * light.
     */
    public boolean m_45527_(BlockPos pos) {
        for (Map.Entry<BlockPos, BlockState> block : blocks.entrySet()) {
            BlockPos at = block.getKey();
            if (at.m_123341_() == pos.m_123341_() && at.m_123343_() == pos.m_123343_() && at.m_123342_() > pos.m_123342_()) return false;
        }
        return true;
    }

    // Under open sky the light is full; no block light is modelled.
    @Override
    public int m_45524_(BlockPos pos, int skyDarken) { return m_45527_(pos) ? 15 - skyDarken : 0; }

    /**
     * The heightmap type is ignored and every stored block counts, unlike Minecraft's per-type
     * rules.
     */
    public int m_6924_(Heightmap.Types type, int x, int z) {
        int height = m_141937_();
        for (BlockPos at : blocks.keySet()) { if (at.m_123341_() == x && at.m_123343_() == z) height = Math.max(height, at.m_123342_() + 1); }
        return height;
    }

    /**
     * Samples sixteen points per block of length against full cubes, while Minecraft visits every
     * crossed block, tests its real shape and honours the context's modes.
     */
    public BlockHitResult m_45547_(ClipContext context) {
        Vec3 from = context.m_45702_();
        Vec3 to = context.m_45693_();
        Vec3 delta = to.m_82546_(from);
        int steps = Math.max(1, (int) Math.ceil(delta.m_82553_() * 16));
        for (int i = 0; i <= steps; i++) {
            BlockPos pos = BlockPos.m_274446_(from.m_82549_(delta.m_82490_((double) i / steps)));
            if (!m_8055_(pos).blocksMotion()) continue;
            Vec3 hit = new AABB(pos).m_82371_(from, to).orElse(from);
            return new BlockHitResult(hit, pos, false);
        }
        return new BlockHitResult(to, BlockPos.m_274446_(to), true);
    }

    /**
     * Only full-cube blocks count here, while Minecraft also checks real shapes, entity colliders
     * and the world border.
     */
    public boolean m_45756_(Entity entity, AABB box) {
        for (BlockPos pos : BlockPos.m_121940_(BlockPos.m_274561_(box.f_82288_, box.f_82289_, box.f_82290_), BlockPos.m_274561_(box.f_82291_, box.f_82292_, box.f_82293_))) {
            if (m_8055_(pos).blocksMotion() && new AABB(pos).m_82381_(box)) return false;
        }
        return true;
    }

    public boolean m_7967_(Entity entity) {
        if (!entities.contains(entity)) entities.add(entity);
        return true;
    }

    public void removeEntity(Entity entity) { entities.remove(entity); }
    public List<Entity> entities() { return List.copyOf(entities); }
    public List<Player> m_6907_() { return m_45976_(Player.class, null); }

    public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> filter) {
        return entities.stream().filter(entity -> entity != except && (box == null || entity.m_20191_().m_82381_(box)) && filter.test(entity)).toList();
    }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(entity -> (box == null || entity.m_20191_().m_82381_(box)) && filter.test(entity)).toList();
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) { return m_6443_(type, box, entity -> true); }

    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        record("sound", sound, x, y, z, volume);
    }

    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delayed) {
        record("sound", sound, x, y, z, volume);
    }

    public void m_7605_(Entity entity, byte event) {
        record("entity_event", entity, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), event);
        if (f_46443_) entity.m_7822_(event);
    }

    public void m_142346_(Entity entity, GameEvent event, BlockPos pos) {
        record("game_event", event, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), 0);
    }

    public void m_7106_(net.minecraft.core.particles.ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        record("particle", particle, x, y, z, 1);
    }

    // Hurts the entities within twice the power, less with distance; blocks are not broken.
    public void m_254877_(Entity source, DamageSource damage, ExplosionDamageCalculator calculator, double x, double y, double z,
                          float power, boolean fire, ExplosionInteraction interaction) {
        // Damage falls off linearly here, with no exposure check or knockback, while Minecraft
        // scales by the entity's seen share, uses (f² + f) / 2 and pushes entities away.
        record("explosion", interaction, x, y, z, power);
        if (f_46443_) return;
        Vec3 center = new Vec3(x, y, z);
        double reach = power * 2.0;
        for (Entity entity : m_6249_(source, new AABB(x - reach, y - reach, z - reach, x + reach, y + reach, z + reach), e -> true)) {
            double distance = Math.sqrt(entity.m_20238_(center)) / reach;
            if (distance <= 1.0) entity.m_6469_(damage, (float) ((1.0 - distance) * 7.0 * reach + 1.0));
        }
    }

    public enum ExplosionInteraction {
        NONE, BLOCK, MOB, TNT
    }
}
