/*
 * Gives each test subclass a freshly loaded dedicated-server mod and a new level seeded 42. It
 * adds helpers that place players and entities into that level and that invoke mixin handlers by
 * name. Subclasses use the protected level field directly, and every helper assumes loadMod has
 * already run.
 */
package github.gold_block;

import java.lang.reflect.Method;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.StandInLoader;

import org.junit.jupiter.api.BeforeEach;

/**
 * Loads the mod on the stand-in host before each test, with a fresh server level.
 */
public abstract class ModTestSupport {
    /**
     * Replaced before every test, so entities placed in one test are not in the next test's level.
     * LootJobsTest relies on the seed 42 to predict a random roll.
     */
    protected ServerLevel level;

    @BeforeEach
    void loadMod() {
        StandInLoader.load(Dist.DEDICATED_SERVER);
        level = new ServerLevel(42L);
    }

    /**
     * Creates a player named "tester" at the given position with the stack in its main hand and
     * adds it to the level. Callers pass the empty stack for an empty hand.
     */
    protected ServerPlayer player(double x, double y, double z, ItemStack mainHand) {
        ServerPlayer player = new ServerPlayer(level, "tester");
        player.m_6034_(x, y, z);
        player.m_21008_(InteractionHand.MAIN_HAND, mainHand);
        level.m_7967_(player);
        return player;
    }

    /** Calls a declared method of the target's class by name, as a mixin handler is called. */
    protected static Object call(Object target, String name, Object... args) throws Exception {
        // Matches by name alone and invokes the first match, so the name must be unique in the
        // runtime class. Inherited methods are not searched. Exceptions thrown by the handler
        // arrive wrapped in InvocationTargetException.
        for (Method method : target.getClass().getDeclaredMethods()) {
            if (method.getName().equals(name)) {
                method.setAccessible(true);
                return method.invoke(target, args);
            }
        }
        throw new NoSuchMethodException(name);
    }
    /** Ticks the player, floating, until a swing is fully charged. */
    protected static void charge(Player player) {
        player.m_20242_(true);
        for (int i = 0; i < 40; i++) player.m_8119_();
    }

    /**
     * Creates the entity through m_20615_ on the shared level, positions it and adds it. The
     * generic return type spares callers a cast.
     */
    protected <T extends Entity> T spawn(EntityType<T> type, double x, double y, double z) {
        T entity = type.m_20615_(level);
        entity.m_6034_(x, y, z);
        level.m_7967_(entity);
        return entity;
    }
}
