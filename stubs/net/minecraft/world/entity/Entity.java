// Stand-in for Minecraft's Entity: position, motion, box, rotation, riding, name, save data and removal.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;

public abstract class Entity {
    private static int nextId;
    private final EntityType<?> type;
    private Level level;
    private final int id = ++nextId;
    private UUID uuid = UUID.randomUUID();
    private Vec3 position = Vec3.f_82478_;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private AABB boundingBox;
    private float yRot, xRot;
    private Entity vehicle;
    private final List<Entity> passengers = new ArrayList<>();
    private Component customName;
    private boolean removed, invulnerable, noGravity, sprinting;
    private int remainingFireTicks;
    private String team;
    protected boolean f_19861_;
    public int f_19797_, f_19802_;
    public float f_19789_;
    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();
    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; m_8097_(); m_6034_(0, 0, 0); }
    // Empty for entities with no synced or saved data of their own.
    protected void m_8097_() {}
    protected void m_7378_(CompoundTag tag) {}
    protected void m_7380_(CompoundTag tag) {}
    public EntityType<?> m_6095_() { return type; }
    public Level m_9236_() { return level; }
    public UUID m_20148_() { return uuid; }
    public DamageSources m_269291_() { return level.m_269111_(); }
    public double m_20185_() { return position.f_82479_; }
    public double m_20186_() { return position.f_82480_; }
    public double m_20189_() { return position.f_82481_; }
    public Vec3 m_20182_() { return position; }
    public BlockPos m_20183_() { return BlockPos.m_274446_(position); }

    public void m_6034_(double x, double y, double z) {
        position = new Vec3(x, y, z);
        float half = type.m_20678_() / 2;
        boundingBox = new AABB(x - half, y, z - half, x + half, y + type.m_20679_(), z + half);
    }

    public void m_20219_(Vec3 pos) { m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_); }
    public void m_7678_(double x, double y, double z, float yRot, float xRot) { m_6034_(x, y, z); this.yRot = yRot; this.xRot = xRot; }
    public float m_20192_() { return type.m_20679_() * 0.85F; }
    public Vec3 m_146892_() { return position.m_82520_(0, m_20192_(), 0); }
    public AABB m_20191_() { return boundingBox; }
    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 motion) { deltaMovement = motion; }
    public void m_20334_(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
    public void m_5997_(double x, double y, double z) { deltaMovement = deltaMovement.m_82520_(x, y, z); }
    public float m_146908_() { return yRot; }
    public void m_146922_(float yRot) { this.yRot = yRot; }
    public float m_146909_() { return xRot; }
    public void m_146926_(float xRot) { this.xRot = xRot; }

    public Vec3 m_20154_() {
        float pitch = xRot * Mth.PI / 180.0F;
        float yaw = -yRot * Mth.PI / 180.0F;
        float cos = Mth.m_14089_(pitch);
        return new Vec3(Mth.m_14031_(yaw) * cos, -Mth.m_14031_(pitch), Mth.m_14089_(yaw) * cos);
    }

    public double m_20280_(Entity other) { return position.m_82557_(other.position); }
    public double m_20238_(Vec3 pos) { return position.m_82557_(pos); }

    /**
     * Unlike Minecraft, which clips the motion against blocks axis by axis so the entity slides
     * along walls and lands flush, this stub moves the whole step or not at all. A step that is
     * blocked while falling sets the on-ground flag and zeroes vertical speed, even when a wall
     * rather than the floor blocked it.
     */
    public void m_6478_(MoverType type, Vec3 motion) {
        AABB moved = boundingBox.m_82383_(motion);
        if (level.m_45756_(this, moved)) {
            m_20219_(position.m_82549_(motion));
            f_19861_ = false;
        } else {
            f_19861_ = motion.f_82480_ < 0;
            if (f_19861_) deltaMovement = new Vec3(deltaMovement.f_82479_, 0, deltaMovement.f_82481_);
        }
    }

    public void m_19920_(float speed, Vec3 input) {
        if (input.m_82556_() < 1.0E-7) return;
        Vec3 scaled = (input.m_82556_() > 1.0 ? input.m_82541_() : input).m_82490_(speed);
        float sin = Mth.m_14031_(yRot * Mth.PI / 180.0F);
        float cos = Mth.m_14089_(yRot * Mth.PI / 180.0F);
        m_5997_(scaled.f_82479_ * cos - scaled.f_82481_ * sin, scaled.f_82480_, scaled.f_82481_ * cos + scaled.f_82479_ * sin);
    }

    public boolean m_20096_() { return f_19861_; }

    public void m_8119_() {
        f_19797_++;
        if (f_19802_ > 0) f_19802_--;
        if (remainingFireTicks > 0) remainingFireTicks--;
    }

    /**
     * The partial tick is ignored here, so the ray starts at the current eye position; Minecraft
     * interpolates the eye and view direction with it.
     */
    public HitResult m_19907_(double distance, float partialTicks, boolean fluids) {
        Vec3 eye = m_146892_();
        return level.m_45547_(new ClipContext(eye, eye.m_82549_(m_20154_().m_82490_(distance)), ClipContext.Block.OUTLINE,
                fluids ? ClipContext.Fluid.ANY : ClipContext.Fluid.NONE, this));
    }

    /**
     * Any non-empty fluid at the feet block counts here, lava included, unlike Minecraft, which
     * counts only water and tracks it through a flag updated each tick.
     */
    public boolean m_20069_() { return !level.m_8055_(m_20183_()).m_60819_().m_76178_(); }
    public boolean m_5842_() { return !level.m_8055_(BlockPos.m_274446_(m_146892_())).m_60819_().m_76178_(); }
    protected void m_7840_(double y, boolean onGround, BlockState state, BlockPos pos) {}
    public boolean m_20068_() { return noGravity; }
    public void m_20242_(boolean noGravity) { this.noGravity = noGravity; }
    public boolean m_20142_() { return sprinting; }
    public void m_6858_(boolean sprinting) { this.sprinting = sprinting; }
    public void m_20254_(int seconds) { remainingFireTicks = Math.max(remainingFireTicks, seconds * 20); }
    public boolean m_6060_() { return remainingFireTicks > 0; }
    public boolean m_20147_() { return invulnerable; }
    public void m_20331_(boolean invulnerable) { this.invulnerable = invulnerable; }
    public boolean m_6469_(DamageSource source, float amount) { return false; }
    public boolean m_6084_() { return !removed; }
    public boolean m_6087_() { return false; }
    public boolean m_5833_() { return false; }
    public boolean m_213877_() { return removed; }
    public void m_146870_() { removed = true; level.removeEntity(this); }
    public Component m_7770_() { return customName; }
    public void m_6593_(Component name) { customName = name; }
    public Component m_7755_() { return customName != null ? customName : Component.m_237115_(type.m_20675_()); }
    public void setTeam(String team) { this.team = team; }
    public boolean m_7307_(Entity other) { return team != null && team.equals(other.team); }
    public boolean m_20159_() { return vehicle != null; }
    public Entity m_20202_() { return vehicle; }

    public Entity m_20201_() {
        Entity root = this;
        while (root.vehicle != null) root = root.vehicle;
        return root;
    }

    /**
     * This stub refuses a new vehicle while already riding one, where Minecraft dismounts first
     * and then mounts. It also skips the game's checks for a loop in the riding chain and for
     * whether the vehicle accepts the passenger.
     */
    public boolean m_20329_(Entity newVehicle) {
        if (newVehicle == this || vehicle != null) return false;
        vehicle = newVehicle;
        newVehicle.passengers.add(this);
        return true;
    }

    public void m_8127_() {
        if (vehicle != null) {
            vehicle.passengers.remove(this);
            vehicle = null;
        }
    }

    public boolean m_20365_(Entity other) { return m_20201_() == other.m_20201_() && other != this && (vehicle != null || !passengers.isEmpty()); }

    public ItemEntity m_19983_(ItemStack stack) {
        if (stack.m_41619_() || level.m_5776_()) return null;
        ItemEntity item = new ItemEntity(level, m_20185_(), m_20186_(), m_20189_(), stack);
        level.m_7967_(item);
        return item;
    }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        level.m_6263_(null, m_20185_(), m_20186_(), m_20189_(), sound, m_5720_(), volume, pitch);
    }

    public SoundSource m_5720_() { return SoundSource.NEUTRAL; }
    public void m_7822_(byte eventId) {}
    public void m_6123_(Player player) {}

    @Override
    public String toString() { return getClass().getSimpleName() + "#" + id + position; }
}
