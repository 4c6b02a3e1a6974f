/*
 * Checks the mod's entities and entity helpers in the test level. It covers the tower spirit's
 * riding, stillness, healing, gaze and saved state, sunset elf variants, loyal abai retaliation,
 * the dizziness effect's attribute changes, and LichEquipment's sword swap. Entities are driven by
 * calling their tick, hurt and NBT methods directly, with age, position, weather and health set by
 * hand beforehand.
 */
package github.gold_block;

import static org.junit.jupiter.api.Assertions.*;

import github.gold_block.entity.*;
import github.gold_block.registry.*;
import github.gold_block.util.LichEquipment;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

import twilightforest.entity.boss.Lich;
import twilightforest.init.*;

class EntityJobsTest extends ModTestSupport {
    @Test
    void towerSpirit() {
        TowerSpirit spirit = spawn(ModEntities.TOWER_SPIRIT.get(), 0, 64, 0);
        spirit.f_19797_ = 100;
        // The rider is placed at the top of the spirit's bounding box.
        ServerPlayer rider = player(0, spirit.m_20191_().f_82292_, 0, ItemStack.f_41583_);
        spirit.m_146922_(130);
        spirit.m_20256_(new Vec3(1, 0, 0));
        spirit.m_8107_();
        // With a rider on top, the spirit's velocity is zeroed and its yaw of 130 is turned to a
        // multiple of 90.
        assertEquals(Vec3.f_82478_, spirit.m_20184_());
        assertEquals(0, spirit.m_146908_() % 90, 0.001, "snapped to a quarter turn");
        rider.m_146870_();
        // After the rider is discarded, the spirit stays still for 9 more ticks and moves again on
        // the 10th.
        for (int tick = 0; tick < 9; tick++) spirit.m_8107_();
        assertTrue(spirit.staysStill());
        spirit.m_8107_();
        assertFalse(spirit.staysStill());

        spirit.m_21153_(10);
        // Each row is age, height, rain flag and expected health gain. Age 600 heals on the
        // ground, age 620 heals only at y 200, and age 640 heals in rain.
        for (int[] heal : new int[][]{{620, 64, 0, 0}, {600, 64, 0, 1}, {620, 200, 0, 1}, {640, 64, 1, 1}}) {
            level.setRaining(heal[2] == 1);
            spirit.m_6034_(0, heal[1], 0);
            spirit.f_19797_ = heal[0];
            float before = spirit.m_21223_();
            spirit.m_8107_();
            assertEquals(heal[3], spirit.m_21223_() - before, 0.001, "tick " + heal[0] + " y " + heal[1]);
        }

        spirit.m_6034_(0, 64, 0);
        // Two players hold one item kind, at distances 10 and 5, and a closer one at 3 holds
        // another; the spirit looks at the holder at 5.
        player(0, 64, 10, new ItemStack(Items.f_42452_));
        ServerPlayer nearest = player(5, 64, 0, new ItemStack(Items.f_42452_));
        player(3, 64, 0, new ItemStack(Items.f_42398_));
        spirit.m_8107_();
        assertSame(nearest, spirit.m_21563_().target());

        CompoundTag tag = new CompoundTag();
        spirit.m_21446_(new BlockPos(7, 70, -3), 64);
        spirit.m_7380_(tag);
        // The saved timeout is overwritten with 50 before loading.
        tag.m_128405_("StillTimeout", 50);
        TowerSpirit loaded = ModEntities.TOWER_SPIRIT.get().m_20615_(level);
        loaded.m_7378_(tag);
        assertEquals(new BlockPos(7, 70, -3), loaded.m_21534_());
        loaded.f_19797_ = 100;
        for (int tick = 0; tick < 10; tick++) loaded.m_8107_();
        assertFalse(loaded.staysStill(), "a saved 50 loads as 10");
    }

    @Test
    void sunsetElf() {
        SunsetElf elf = spawn(ModEntities.SUNSET_ELF.get(), 0, 64, 0);
        CompoundTag tag = new CompoundTag();
        // Loading maps variant -1 to 3 and 5 to 1, keeps 2, and writes 2 back on save.
        for (int[] variant : new int[][]{{-1, 3}, {5, 1}, {2, 2}}) {
            tag.m_128405_("Variant", variant[0]);
            elf.m_7378_(tag);
            assertEquals(variant[1], elf.getVariant());
        }
        CompoundTag saved = new CompoundTag();
        elf.m_7380_(saved);
        assertEquals(2, saved.m_128451_("Variant"));
        ServerPlayer player = player(1, 64, 0, new ItemStack(Items.f_42398_));
        assertEquals(InteractionResult.PASS, elf.m_6096_(player, InteractionHand.MAIN_HAND));
        assertFalse(elf.m_21531_() || elf.m_7243_(new ItemStack(Items.f_42398_)));
    }

    @Test
    void loyalAbai() {
        LoyalAbai abai = spawn(ModEntities.LOYAL_ABAI.get(), 0, 64, 0);
        ServerPlayer owner = player(1, 64, 0, ItemStack.f_41583_), stranger = player(-1, 64, 0, ItemStack.f_41583_);
        abai.m_21816_(owner.m_20148_());
        abai.m_7327_(stranger);
        // The abai's attack puts 60 ticks of the frosty effect on the stranger.
        assertEquals(60, stranger.m_21124_(TFMobEffects.FROSTY.get()).m_19557_());
        stranger.m_21153_(20);
        abai.m_6469_(stranger.m_269291_().m_269075_(stranger), 1);
        assertEquals(20, stranger.m_21223_(), "another player is not struck back");
        abai.f_19802_ = 0;
        abai.m_6469_(owner.m_269291_().m_269075_(owner), 1);
        // The owner's hit of 1 costs the owner 4 of 20 health.
        assertEquals(16, owner.m_21223_(), "the owner is struck back once");
        ServerPlayer sample = new ServerPlayer(level, "Sample_Owner");
        level.m_7967_(sample);
        abai.m_21816_(sample.m_20148_());
        abai.f_19802_ = 0;
        abai.m_6469_(sample.m_269291_().m_269075_(sample), 1);
        // With Sample_Owner as owner, the owner's hit is not returned.
        assertEquals(20, sample.m_21223_());
    }

    @Test
    void dizziness() {
        ServerPlayer player = player(0, 64, 0, ItemStack.f_41583_);
        player.m_7292_(new MobEffectInstance(ModEffects.DIZZINESS.get(), 40));
        assertEquals(0, player.m_21133_(Attributes.f_22279_));
        // While dizzy, movement speed is 0 and attack speed 0.8; removing the effect restores the
        // defaults of 0.1 and 4.
        assertEquals(0.8, player.m_21133_(Attributes.f_22283_), 1e-6);
        player.m_21195_(ModEffects.DIZZINESS.get());
        assertEquals(0.1, player.m_21133_(Attributes.f_22279_), 1e-6);
        assertEquals(4, player.m_21133_(Attributes.f_22283_), 1e-6);
    }

    @Test
    void lichEquipment() {
        Lich lich = spawn(TFEntities.LICH.get(), 0, 64, 0);
        ItemStack golden = new ItemStack(Items.f_42430_);
        // Replacement happens only for a server-side, non-clone lich in phase 3 with the golden
        // sword in its main hand.
        assertFalse(LichEquipment.shouldReplace(lich, EquipmentSlot.MAINHAND, golden), "phase 1");
        lich.setPhase(3);
        assertTrue(LichEquipment.shouldReplace(lich, EquipmentSlot.MAINHAND, golden));
        assertFalse(LichEquipment.shouldReplace(lich, EquipmentSlot.OFFHAND, golden));
        assertFalse(LichEquipment.shouldReplace(lich, EquipmentSlot.MAINHAND, new ItemStack(Items.f_42398_)));
        lich.setShadowClone(true);
        assertFalse(LichEquipment.shouldReplace(lich, EquipmentSlot.MAINHAND, golden));
        lich.setShadowClone(false);
        Lich client = TFEntities.LICH.get().m_20615_(new Level(true, 1L));
        client.setPhase(3);
        assertFalse(LichEquipment.shouldReplace(client, EquipmentSlot.MAINHAND, golden));

        lich.m_8061_(EquipmentSlot.MAINHAND, golden);
        // restore swaps in a magic sword with two level-2 enchantments and a drop chance of 0. A
        // second call keeps the same stack.
        LichEquipment.restore(lich);
        ItemStack sword = lich.m_21205_();
        assertSame(ModItems.MAGIC_SWORD.get(), sword.m_41720_());
        assertEquals(2, EnchantmentHelper.m_44843_(Enchantments.f_44978_, sword));
        assertEquals(2, EnchantmentHelper.m_44843_(Enchantments.f_44986_, sword));
        assertEquals(0, lich.getDropChance(EquipmentSlot.MAINHAND));
        LichEquipment.restore(lich);
        assertSame(sword, lich.m_21205_());
    }
}
