// Stand-in for Forge's client start: posts the client mod-bus events and keeps what they registered.
package net.minecraftforge.client;

import com.google.gson.*;
import com.mojang.math.Transformation;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.renderer.block.model.BlockElementFace;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.client.model.geometry.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

import twilightforest.client.model.TFModelLayers;
import twilightforest.client.model.entity.SnowQueenModel;
import twilightforest.client.model.entity.newmodels.NewSnowQueenModel;

public final class StandInClient {
    public static final BakedModel MISSING = plain(new ResourceLocation("minecraft", "builtin/missing"), Map.of());
    private static final Map<ModelLayerLocation, LayerDefinition> LAYERS = new LinkedHashMap<>();
    private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new LinkedHashMap<>();
    private static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new LinkedHashMap<>();
    private static final Map<ResourceLocation, IGeometryLoader<?>> LOADERS = new LinkedHashMap<>();
    private static final Set<ResourceLocation> ADDITIONAL = new LinkedHashSet<>();
    private static final Map<ResourceLocation, BakedModel> MODELS = new HashMap<>();
    private static EntityRendererProvider.Context context;
    private StandInClient() { }

    public static void load(List<IEventBus> modBuses) {
        for (Map<?, ?> map : List.of(LAYERS, PROVIDERS, RENDERERS, LOADERS, MODELS)) map.clear();
        ADDITIONAL.clear();
        Minecraft minecraft = new Minecraft();
        // The layers the host's own renderers bake.
        Map<ModelLayerLocation, Supplier<LayerDefinition>> definitions = new LinkedHashMap<>();
        definitions.put(ModelLayers.f_171162_,
                () -> LayerDefinition.m_171565_(PlayerModel.m_170825_(CubeDeformation.f_171458_, false), 64, 64));
        for (ModelLayerLocation layer : List.of(ModelLayers.ALLAY, ModelLayers.FROG, ModelLayers.TADPOLE)) {
            definitions.put(layer, StandInClient::body);
        }
        definitions.put(TFModelLayers.SNOW_QUEEN, SnowQueenModel::create);
        definitions.put(TFModelLayers.NEW_SNOW_QUEEN, NewSnowQueenModel::create);
        post(modBuses, new EntityRenderersEvent.RegisterLayerDefinitions(definitions));
        definitions.forEach((layer, definition) -> LAYERS.put(layer, definition.get()));

        post(modBuses, new EntityRenderersEvent.RegisterRenderers(PROVIDERS));
        context = new EntityRendererProvider.Context(LAYERS, minecraft.itemInHandRenderer);
        PROVIDERS.forEach((type, provider) -> RENDERERS.put(type, provider.create(context)));

        post(modBuses, new ModelEvent.RegisterGeometryLoaders(LOADERS));
        post(modBuses, new ModelEvent.RegisterAdditional(ADDITIONAL));
        for (ResourceLocation id : ForgeRegistries.ITEMS.getKeys()) {
            ModelResourceLocation location = new ModelResourceLocation(id, "inventory");
            BakedModel model = bake(location);
            MODELS.put(location, model != null ? model : plain(location, Map.of()));
        }
        for (ResourceLocation location : ADDITIONAL) {
            BakedModel model = bake(location);
            if (model != null) MODELS.put(location, model);
        }
        post(modBuses, new ModelEvent.ModifyBakingResult(MODELS));
    }

    // The host draws its allay, frog and tadpole as one box each.
    private static LayerDefinition body() {
        MeshDefinition mesh = new MeshDefinition();
        mesh.m_171576_().m_171599_("body", CubeListBuilder.m_171558_().m_171481_(-4, 16, -4, 8, 8, 8), PartPose.f_171404_);
        return LayerDefinition.m_171565_(mesh, 32, 32);
    }

    private static void post(List<IEventBus> buses, Event event) { for (IEventBus bus : buses) bus.post(event); }
    public static Map<EntityType<?>, EntityRenderer<?>> renderers() { return RENDERERS; }

    @SuppressWarnings("unchecked")
    @Nullable
    public static <T extends Entity> EntityRenderer<? super T> renderer(EntityType<T> type) {
        return (EntityRenderer<? super T>) RENDERERS.get(type);
    }

    public static Map<ResourceLocation, IGeometryLoader<?>> geometryLoaders() { return LOADERS; }
    public static Map<ResourceLocation, BakedModel> models() { return MODELS; }
    public static EntityRendererProvider.Context context() { return context; }

    private static BakedModel plain(ResourceLocation location, Map<String, String> textures) {
        return new BakedModel.Simple(location, textures, List.of(), Map.of());
    }

    @Nullable
    public static BakedModel bake(ResourceLocation location) {
        boolean item = location instanceof ModelResourceLocation variant && variant.m_119448_().equals("inventory");
        String file = "assets/" + location.m_135827_() + "/models/" + (item ? "item/" : "") + location.m_135815_() + ".json";
        InputStream in = StandInClient.class.getClassLoader().getResourceAsStream(file);
        if (in == null) return null;
        JsonObject json;
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            json = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) { throw new UncheckedIOException(e); }
        Map<String, String> textures = new LinkedHashMap<>();
        if (json.has("textures")) json.getAsJsonObject("textures").asMap().forEach((k, v) -> textures.put(k, v.getAsString()));
        if (!json.has("loader")) return plain(location, Map.copyOf(textures));
        IGeometryLoader<?> loader = LOADERS.get(new ResourceLocation(json.get("loader").getAsString()));
        if (loader == null) return MISSING;
        // Gson hands out a deserialization context only inside a type adapter, so the loader runs in one.
        IUnbakedGeometry<?> geometry = new GsonBuilder()
                .registerTypeAdapter(BlockElementFace.class, new BlockElementFace.Deserializer())
                .registerTypeAdapter(IUnbakedGeometry.class,
                        (JsonDeserializer<IUnbakedGeometry<?>>) (element, type, ctx) -> loader.read(element.getAsJsonObject(), ctx))
                .create().fromJson(json, IUnbakedGeometry.class);
        IGeometryBakingContext bakingContext = new IGeometryBakingContext() {
            @Override
            public Transformation getRootTransform() { return Transformation.identity(); }

            @Override
            public Material getMaterial(String name) {
                // "#key" names another texture entry; a loop or a missing entry gives the missing texture.
                for (int hops = 0; name != null && name.startsWith("#") && hops <= textures.size(); hops++) {
                    name = textures.get(name.substring(1));
                }
                String texture = name == null || name.startsWith("#") ? "minecraft:missingno" : name;
                return new Material(Material.BLOCK_ATLAS, new ResourceLocation(texture));
            }
        };
        return geometry.bake(bakingContext, new ModelBaker() { }, material -> new TextureAtlasSprite(material.texture()),
                new ModelState() { }, location);
    }
}
