/*
 * Checks the client-side pieces after a client load. Every mod entity must have a renderer. The
 * tower spirit's tentacles, the sunset elf's textures and the snow queen's look when named must
 * behave as expected. The config flags drive which scepter model is used, the free-rotation loader
 * must parse and bake elements, and the spear's first-person poses and hit timing are checked.
 * scepters() turns the two config flags off, and reset restores them after every test. Each test
 * instance has its own client Level, whose game time spearAnimations moves.
 */
package github.gold_block.client;

import static github.gold_block.TwilightDusk.MODID;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Transformation;
import github.gold_block.Config;
import github.gold_block.client.model.FreeRotationModel;
import github.gold_block.event.ScepterRetextureEvents;
import github.gold_block.registry.ModEntities;
import java.util.*;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource.Recording;
import net.minecraft.client.renderer.block.model.BlockElementFace;
import net.minecraft.client.resources.model.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.StandInClient;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.client.model.geometry.*;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.RegistryObject;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.junit.jupiter.api.*;
import twilightforest.init.*;

class ClientJobsTest {
    final Level lvl = new Level(true, 1L);

    @BeforeEach
    void load() { StandInLoader.load(Dist.CLIENT); }

    @AfterEach
    void reset() {
        Config.SCEPTER_3D_WORLD.set(true);
        Config.SCEPTER_3D_GUI.set(true);
    }

    /**
     * Renders one entity through its registered renderer into a Recording buffer, whose draws and
     * parts the caller inspects.
     */
    static <T extends Entity> Recording draw(EntityType<T> t, T e) {
        var buf = new Recording();
        StandInClient.renderer(t).m_7392_(e, 0, 1, new PoseStack(), buf, 15728880);
        return buf;
    }

    static ModelResourceLocation inv(String ns, String p) { return new ModelResourceLocation(new ResourceLocation(ns, p), "inventory"); }

    @Test
    void renderers() throws Exception {
        // Every RegistryObject field of ModEntities must have a renderer.
        for (var f : ModEntities.class.getFields())
            if (f.get(null) instanceof RegistryObject<?> o) assertNotNull(StandInClient.renderers().get(o.get()));
        var m = new TowerSpiritModel(StandInClient.context().m_174023_(TowerSpiritRenderer.LAYER));
        // After setupAnim-style animation with 10 as the fourth argument, each of the nine
        // tentacles' f_104203_ must lie in 0.2 to 0.6, and the values must not all be equal.
        m.m_6973_(null, 0, 0, 10F, 0, 0);
        var body = m.m_142109_().m_171324_("body");
        Set<Float> xs = new HashSet<>();
        for (int i = 0; i < 9; i++) {
            float x = body.m_171324_("tentacle" + i).f_104203_;
            assertTrue(x >= 0.2F && x <= 0.6F);
            xs.add(x);
        }
        assertTrue(xs.size() > 1);
        String[] colors = {"purple", "blue", "green", "yellow"};
        // Variants 0 to 3, read from NBT, map in order to the purple, blue, green and yellow
        // textures.
        for (int i = 0; i < 4; i++) {
            var elf = ModEntities.SUNSET_ELF.get().m_20615_(lvl);
            var tag = new CompoundTag();
            tag.m_128405_("Variant", i);
            elf.m_7378_(tag);
            assertEquals(new ResourceLocation(MODID, "textures/entity/sunset_elf/" + colors[i] + ".png"),
                    StandInClient.renderer(ModEntities.SUNSET_ELF.get()).m_5478_(elf));
        }
        var abai = new ResourceLocation(MODID, "textures/entity/abai_queen.png");
        var queenType = TFEntities.SNOW_QUEEN.get();
        var queen = queenType.m_20615_(lvl);
        // Despite the surrounding spaces and capitals, the name switches the queen to abai_queen.
        // The parts drawn with that texture must include skirt and contain no duplicates.
        queen.m_6593_(Component.m_237113_(" Mira Queen "));
        var parts = draw(queenType, queen).parts(abai);
        assertTrue(parts.contains("skirt"));
        assertEquals(new HashSet<>(parts).size(), parts.size());
        // An unnamed queen draws nothing with that texture, and its first draw's pose has an x
        // scale of 1.2.
        var plain = draw(queenType, queenType.m_20615_(lvl));
        assertEquals(List.of(), plain.parts(abai));
        assertEquals(1.2F, plain.draws.get(0).pose().getScale(new Vector3f()).x, 1e-4);
    }

    @Test
    void scepters() {
        // Three distinct lambda models are compared by identity, so assertSame shows which one
        // ended up at the target.
        BakedModel flat = s -> List.of(), threeD = s -> List.of(), fallback = s -> List.of();
        Map<ResourceLocation, BakedModel> map = new HashMap<>(Map.of(inv(MODID, "twilight_scepter"), flat,
                inv(MODID, "twilight_scepter_3d"), threeD));
        var target = inv("twilightforest", "twilight_scepter");
        var stack = new ItemStack(TFItems.TWILIGHT_SCEPTER.get());
        // With both flags on, the twilightforest scepter's inventory entry becomes the mod's 3D
        // model. With world 3D off it becomes the flat model, while the GUI still gets the 3D one.
        ScepterRetextureEvents.modifyBakingResult(new ModelEvent.ModifyBakingResult(map));
        assertSame(threeD, map.get(target));
        Config.SCEPTER_3D_WORLD.set(false);
        ScepterRetextureEvents.modifyBakingResult(new ModelEvent.ModifyBakingResult(map));
        assertSame(flat, map.get(target));
        assertSame(threeD, ScepterModels.guiModel(stack, fallback));
        Config.SCEPTER_3D_GUI.set(false);
        // The target is reset to fallback first, so the next check proves the flat model is
        // written again with both flags off rather than left over.
        map.put(target, fallback);
        ScepterRetextureEvents.modifyBakingResult(new ModelEvent.ModifyBakingResult(map));
        assertSame(flat, map.get(target), "retextured with both 3D options off");
        assertSame(flat, ScepterModels.guiModel(stack, fallback));
        // Items other than the scepter get the fallback unchanged.
        assertSame(fallback, ScepterModels.guiModel(new ItemStack(Items.f_41980_), fallback));

        // min starts at 1, so any vertex of the baked 3D burst scepter below x 0.2 makes the check
        // pass.
        float min = 1;
        for (var quad : StandInClient.bake(inv(MODID, "burst_scepter_3d")).quads(null))
            for (var p : quad.positions()) min = Math.min(min, p.x);
        assertTrue(min < 0.2F);
        // Reads FreeRotationModel definitions through its Loader. Gson's fromJson parses
        // leniently, so the single-quoted test JSON is accepted.
        var gson = new GsonBuilder().registerTypeAdapter(BlockElementFace.class, new BlockElementFace.Deserializer())
                .registerTypeAdapter(IUnbakedGeometry.class, (JsonDeserializer<Object>) (json, type, context) ->
                        FreeRotationModel.Loader.INSTANCE.read(json.getAsJsonObject(), context)).create();
        // The template's placeholders are the from x coordinate and the face name. Each of these
        // must throw JsonParseException: a missing free_elements list, the unknown face name
        // "nort", or a from x of -17.
        String el = "{'free_elements':[{'from':[%s,0,0],'to':[16,16,16],'faces':{'%s':{'texture':'#a'}}}]}";
        assertNotNull(gson.fromJson(el.formatted(0, "north"), IUnbakedGeometry.class));
        for (String bad : List.of("{}", el.formatted(0, "nort"), el.formatted(-17, "north")))
            assertThrows(JsonParseException.class, () -> gson.fromJson(bad, IUnbakedGeometry.class), bad);
        // One element with an up face, rotated 90 degrees about z at the origin, is baked under a
        // state turned 90 degrees about Y. Every vertex of its first quad must end at z 2.
        var part = gson.fromJson("{'free_elements':[{'from':[0,0,0],'to':[16,16,16],'faces':{'up':{'texture':'#a'}},"
                + "'rotation':{'origin':[0,0,0],'euler':[0,0,90]}}]}", IUnbakedGeometry.class);
        var turned = new ModelState() {
            @Override
            public Transformation m_6189_() { return new Transformation(new Matrix4f().rotateY((float) Math.PI / 2)); }
        };
        var none = new IGeometryBakingContext() {
            // An identity root and null materials leave only the two rotations in effect.
            @Override
            public Transformation getRootTransform() { return Transformation.identity(); }

            @Override
            public Material getMaterial(String name) { return null; }
        };
        for (var p : part.bake(none, null, m -> null, turned, null).quads(null).get(0).positions())
            assertEquals(2, p.z, 1e-5, "the part turns before the state does");
    }

    static Matrix4f pose(float swing, float ticks) {
        // Applies the first-person attack at the given swing, then the use pose for a knight
        // charge profile held for the given ticks with no recent hit. Returns the resulting pose
        // matrix.
        var p = new PoseStack();
        SpearAnimations.firstPersonAttack(swing, p, 1);
        SpearAnimations.firstPersonUse(SpearAnimations.NO_HIT, p, ticks, HumanoidArm.RIGHT,
                github.gold_block.item.KnightSpearItem.ChargeProfile.knight());
        return p.m_85850_().m_252922_();
    }

    @Test
    void spearAnimations() {
        // m32 is the z translation, and mid-swing at 0.5 must sit below both ends, 0 and 1.
        float z = pose(0.5F, 0).m32();
        assertTrue(z < pose(0, 0).m32() && z < pose(1, 0).m32());
        // Poses differ between 4 and 12 charge ticks but match at 12 and 20, so the charge pose
        // stops changing by tick 12.
        assertNotEquals(pose(0, 4), pose(0, 12));
        assertEquals(pose(0, 12), pose(0, 20));
        var p = new LocalPlayer(lvl, "p");
        // A player never hit reports NO_HIT. After a hit at game time 100, time 103 with partial
        // tick 0.5 gives 3.5, and time 110 gives 10: elapsed ticks plus the partial tick.
        assertEquals(SpearAnimations.NO_HIT, SpearAnimations.ticksSinceHit(p, 0));
        lvl.setGameTime(100);
        SpearAnimations.onKineticHit(p);
        lvl.setGameTime(103);
        assertEquals(3.5F, SpearAnimations.ticksSinceHit(p, 0.5F));
        lvl.setGameTime(110);
        assertEquals(10F, SpearAnimations.ticksSinceHit(p, 0));
    }
}
