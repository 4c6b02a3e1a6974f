/*
 * Exercises the mod's combat behaviour against Carminite golems, whose full health the asserts
 * take as 40. The tests cover the knight spear's jab and charge, the knight hammer's shockwave,
 * the magic and naga swords, fiery tools with the scythe sweep, and the guard around event
 * handlers. Each test sets positions, held items, armor, fall distance and game time by hand. It
 * then drives the same entry points the game uses, such as the packet handler, hurt calls, use
 * ticks and attacks, and checks exact health changes. LOWEST-priority listeners on the Forge bus
 * show what the mod's handlers left in an event, for example whether knockback was canceled or
 * what a hurt amount became.
 */
package github.gold_block;

import static org.junit.jupiter.api.Assertions.*;

import github.gold_block.event.ScytheSweepEvents;
import github.gold_block.item.KnightSpearItem;
import github.gold_block.network.ModNetwork.SpearJabPacket;
import github.gold_block.registry.*;
import github.gold_block.util.EventGuard;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.network.NetworkEvent;

import org.junit.jupiter.api.Test;

import twilightforest.entity.monster.CarminiteGolem;
import twilightforest.init.TFEntities;

class CombatJobsTest extends ModTestSupport {
    private CarminiteGolem golem(double x, double z) {
        return spawn(TFEntities.CARMINITE_GOLEM.get(), x, 64, z);
    }

    /**
     * Runs the jab packet's handler directly with a context bound to this player. It returns
     * whether the handler marked the packet handled, which is true even when nothing is hit, as
     * the first and not-a-spear jabs show.
     */
    private boolean jab(ServerPlayer player) {
        NetworkEvent.Context context = new NetworkEvent.Context(player);
        SpearJabPacket.handle(SpearJabPacket.INSTANCE, () -> context);
        return context.getPacketHandled();
    }

    @Test
    void spearJab() {
        ServerPlayer player = player(0.5, 64, 0.5, new ItemStack(ModItems.KNIGHT_SPEAR.get()));
        CarminiteGolem near = golem(0.5, 3.5), far = golem(0.5, 7);
        // Gives the near golem an armor value of 5, which is what makes the jab add its extra
        // magic hit below.
        near.m_21051_(Attributes.f_22284_).m_22100_(5);
        List<Boolean> knocks = new ArrayList<>();
        // Because it runs at LOWEST and also receives canceled events, it records each knockback
        // event's final canceled flag after every mod handler has run.
        MinecraftForge.EVENT_BUS.addListener(EventPriority.LOWEST, true, LivingKnockBackEvent.class, event -> knocks.add(event.isCanceled()));
        assertTrue(jab(player));
        assertEquals(40, near.m_21223_(), "an unready swing does nothing");
        charge(player);
        jab(player);
        // 33 = 40 - 5 melee - 2 magic. An unarmored target takes no magic part, as spearCharge
        // shows.
        assertEquals(40 - 5 - 2, near.m_21223_(), 0.01, "melee 5 plus 2 magic on armor");
        // The melee and magic hurts each post a knockback event, and both are canceled; the
        // spear's own push then posts an uncanceled one.
        assertEquals(List.of(true, true, false), knocks, "both hurts' knockback canceled, the spear's push kept");
        // The far golem is 6.5 blocks from the player, while the near one is 3.
        assertEquals(40, far.m_21223_(), "past the maximum reach");
        // Clears the golem's invulnerability timer so the next jab could land at all.
        near.f_19802_ = 0;
        BlockPos wall = new BlockPos(0, 65, 2);
        // A block at (0, 65, 2) sits on the line between the player at z 0.5 and the golem at z
        // 3.5.
        level.m_7731_(wall, Blocks.f_50069_.m_49966_(), 3);
        charge(player);
        jab(player);
        assertEquals(33, near.m_21223_(), 0.01, "behind a wall");
        // Removing the wall leaves the held item as the only difference for the next check.
        level.m_7471_(wall, false);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42398_));
        charge(player);
        assertTrue(jab(player));
        assertEquals(33, near.m_21223_(), 0.01, "not a spear");
        knocks.clear();
        near.f_19802_ = 0;
        // With the non-spear item, a normal attack keeps its knockback untouched by the mod.
        player.m_5706_(near);
        assertEquals(List.of(false), knocks, "a plain hit keeps the game's knockback");
    }

    @Test
    void spearCharge() {
        ItemStack spear = new ItemStack(ModItems.KNIGHT_SPEAR.get());
        ServerPlayer player = player(0.5, 64, 0.5, spear);
        KnightSpearItem item = (KnightSpearItem) spear.m_41720_();
        CarminiteGolem target = golem(0.5, 4);
        // Starting to use the spear lets the onUseTick calls below count as a held charge.
        player.m_6672_(InteractionHand.MAIN_HAND);
        float[] health = new float[6];
        for (int tick = 0; tick < 6; tick++) {
            // Each step is 5 game ticks. Player and golem both move 0.5 blocks along z, so the gap
            // stays 3.5, and the player's velocity of 0.5 per tick is the charge speed.
            level.setGameTime(tick * 5L);
            target.f_19802_ = 0;
            player.m_6034_(0.5, 64, 0.5 + tick * 0.5);
            player.m_20256_(new net.minecraft.world.phys.Vec3(0, 0, 0.5));
            target.m_6034_(0.5, 64, 4 + tick * 0.5);
            target.m_20256_(net.minecraft.world.phys.Vec3.f_82478_);
            // At step 4 the spear is released before the use tick.
            if (tick == 4) item.m_5551_(spear, level, player, 0);
            // Remaining use ticks count down from 72000, so the spear has been held 5, 10, …, 30
            // ticks. At 5 ticks it has not hit yet; at 10 it has.
            item.m_5929_(level, player, spear, 72000 - 5 - tick * 5);
            health[tick] = target.m_21223_();
            if (tick == 1) assertTrue(target.m_20184_().m_82556_() > 0, "knockback");
        }
        assertEquals(40, health[0], "before the delay");
        assertEquals(40 - 5 - 9, health[1], 0.01, "attack damage 5 plus speed 10 x 0.95; no magic hit without armor");
        // Step 2 comes 5 game ticks after step 1's hit, and step 3 comes 10 ticks after it.
        assertEquals(health[1], health[2], "within the 10-tick cooldown");
        assertTrue(health[3] < health[2], "after the cooldown");
        assertTrue(health[4] < health[3], "release clears the cooldowns");
        assertFalse(level.recorded("entity_event").isEmpty());
    }

    @Test
    void hammerShockwave() {
        ServerPlayer player = player(0, 64, 0, new ItemStack(ModItems.KNIGHT_HAMMER.get()));
        // Distances from the player: target 1.5, bystander and ally 2, outside about 3.1.
        CarminiteGolem target = golem(0, 1.5), bystander = golem(2, 0), ally = golem(-2, 0), outside = golem(2.2, 2.2);
        // The ally shares the player's team, and the shockwave leaves it untouched.
        player.setTeam("knights");
        ally.setTeam("knights");
        charge(player);
        // A fall distance of 5 makes this attack a critical hit.
        player.f_19789_ = 5;
        player.m_5706_(target);
        // 21 = 10 base × 1.5 + 2 height bonus × 1.5 + 3 shockwave, because the shockwave also hits
        // the target.
        assertEquals(15 + 3 + 3, 40 - target.m_21223_(), 0.01, "critical 15, height bonus 2 x 1.5, shockwave 3");
        assertEquals(20, target.f_19802_);
        assertEquals(37, bystander.m_21223_());
        assertTrue(bystander.m_21023_(ModEffects.DIZZINESS.get()));
        assertEquals(40, ally.m_21223_());
        assertEquals(40, outside.m_21223_());
        // The user's own health stays at 20.
        assertEquals(20, player.m_21223_());
        for (int tick = 0; tick < 11; tick++) player.m_8119_();
        player.f_19789_ = 5;
        bystander.f_19802_ = target.f_19802_ = 0;
        // 11 ticks plus the half tick that attack strength adds, divided by a 20/0.9-tick
        // recovery, gives a strength of 0.5175. Damage then scales by 0.2 + 0.8 × 0.5175² ≈ 0.414,
        // so 12 becomes about 4.97 with no critical factor.
        float before = target.m_21223_(), charge = 11.5F * 0.9F / 20;
        player.m_5706_(target);
        assertEquals((10 + 2) * (0.2F + 0.8F * charge * charge), before - target.m_21223_(), 0.01, "an unready swing scales damage and bonus");
        assertEquals(37, bystander.m_21223_(), "no shockwave without a critical hit");
    }

    @Test
    void magicSword() {
        List<Float> hits = new ArrayList<>();
        // Because it runs last and skips canceled events, it records each hurt amount after the
        // mod's handlers have changed it.
        MinecraftForge.EVENT_BUS.addListener(EventPriority.LOWEST, false, LivingHurtEvent.class, event -> hits.add(event.getAmount()));
        ServerPlayer player = player(0, 64, 0, new ItemStack(ModItems.MAGIC_SWORD.get()));
        // A hit of 10 with no source entities, cut to 8, leaves the 20-health player at 12.
        player.m_6469_(player.m_269291_().m_269104_(null, null), 10);
        assertEquals(12, player.m_21223_(), 0.01);
        CarminiteGolem golem = golem(0, 2);
        golem.m_6469_(player.m_269291_().m_269075_(player), 8);
        assertEquals(32, golem.m_21223_(), 0.01);
        // The derived 2 appears before the 6 because it is dealt while the melee hurt is still
        // being handled, before that event reaches this listener.
        assertEquals(List.of(8F, 2F, 6F), hits, "magic cut by a fifth; one derived magic hit of 2, the melee lowered to 6");
    }

    @Test
    void nagaSword() {
        ServerPlayer attacker = player(0, 64, 0, new ItemStack(ModItems.NAGA_CURVED_SWORD.get()));
        int parried = 0;
        // Runs 400 trials of a 10-point hit on a fresh golem holding the sword, and discards each
        // golem afterwards. Health above 30.5 counts as a parry. The bounds of 15 to 70 accept a
        // parry rate of roughly 3.75% to 17.5%.
        for (int i = 0; i < 400; i++) {
            CarminiteGolem holder = golem(0, 2);
            holder.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.NAGA_CURVED_SWORD.get()));
            holder.m_6469_(holder.m_269291_().magic(), 10);
            if (holder.m_21223_() > 30.5F) parried++;
            holder.m_146870_();
        }
        assertTrue(parried > 15 && parried < 70, "parried " + parried);
        // While sprinting, the attacker's 10-point hit takes 11 off the golem.
        attacker.m_6858_(true);
        CarminiteGolem target = golem(0, 2);
        target.m_6469_(attacker.m_269291_().m_269075_(attacker), 10);
        assertEquals(29, target.m_21223_(), 0.01);
    }

    @Test
    void fieryToolsAndScytheSweep() {
        ServerPlayer player = player(0, 64, 0, new ItemStack(ModItems.FIERY_AXE.get()));
        CarminiteGolem target = golem(0, 2), swept = golem(1, 2);
        // Calls the axe's hit hook directly; one particle event is recorded.
        player.m_21205_().m_41640_(target, player);
        assertEquals(1, level.recorded("particle").size());
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.FIERY_SCYTHE.get()));
        // Between beginAttack and endAttack, the target's hit of 7 stays 7 and the swept golem's
        // hit of 1 is raised to 7, so both end at 33.
        ScytheSweepEvents.beginAttack(player, target);
        target.m_6469_(player.m_269291_().m_269075_(player), 7);
        swept.m_6469_(player.m_269291_().m_269075_(player), 1);
        ScytheSweepEvents.endAttack();
        assertEquals(33, target.m_21223_(), 0.01);
        assertEquals(33, swept.m_21223_(), 0.01);
        assertEquals(2, level.recorded("particle").size());
        for (LivingEntity entity : List.of(target, swept)) entity.f_19802_ = 0;
        // This hit of 1 falls outside any begin/end pair and takes swept from 33 to 32; the next
        // one, made with the other item, takes it to 31.
        swept.m_6469_(player.m_269291_().m_269075_(player), 1);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42398_));
        ScytheSweepEvents.beginAttack(player, target);
        target.m_6469_(player.m_269291_().m_269075_(player), 7);
        swept.f_19802_ = 0;
        swept.m_6469_(player.m_269291_().m_269075_(player), 1);
        ScytheSweepEvents.endAttack();
        assertEquals(31, swept.m_21223_(), 0.01, "after endAttack and with another item the hit stays 1");
    }

    @Test
    void failingHandlerDoesNotBreakThePost() {
        // Posts a hurt event with a null entity. It must return normally, and so must
        // EventGuard.run with a throwing body.
        assertDoesNotThrow(() -> MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(null, level.m_269111_().magic(), 1)));
        assertDoesNotThrow(() -> EventGuard.run(() -> {
            throw new IllegalStateException("handler failure");
        }));
    }
}
