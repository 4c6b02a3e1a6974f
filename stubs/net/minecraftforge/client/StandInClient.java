// Stand-in for Forge's client start: posts the client mod-bus events.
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

import twilightforest.client.model.TFModelLayers;
import twilightforest.client.model.entity.SnowQueenModel;
import twilightforest.client.model.entity.newmodels.NewSnowQueenModel;

/**
 * Posts the client mod-bus events over much less than the game has. Before mods add theirs, only
 * the player, allay, frog, tadpole and two snow queen layers exist, and the three mobs get a bare
 * 8-unit cube for a body. Only inventory item models and models registered as additional are read,
 * as classpath JSON with no parent chain, and one whose loader is absent or unregistered bakes
 * with no quads. The root transform is always identity, and each material gets a sprite built
 * straight from its texture name.
 */
public final class StandInClient {
    private static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new LinkedHashMap<>();
    private static final Map<ResourceLocation, IGeometryLoader<?>> LOADERS = new LinkedHashMap<>();
    private static final Map<ResourceLocation, BakedModel> MODELS = new HashMap<>();
    private static EntityRendererProvider.Context context;

    public static void load(List<IEventBus> modBuses) {
        RENDERERS.clear();
        LOADERS.clear();
        MODELS.clear();
        new Minecraft();
        Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new LinkedHashMap<>();
        layers.put(ModelLayers.f_171162_, () -> LayerDefinition.m_171565_(PlayerModel.m_170825_(CubeDeformation.f_171458_, false), 64, 64));
        for (ModelLayerLocation layer : List.of(ModelLayers.ALLAY, ModelLayers.FROG, ModelLayers.TADPOLE)) layers.put(layer, StandInClient::body);
        layers.put(TFModelLayers.SNOW_QUEEN, SnowQueenModel::create);
        layers.put(TFModelLayers.NEW_SNOW_QUEEN, NewSnowQueenModel::create);
        post(modBuses, new EntityRenderersEvent.RegisterLayerDefinitions(layers));
        Map<ModelLayerLocation, LayerDefinition> baked = new HashMap<>();
        layers.forEach((layer, definition) -> baked.put(layer, definition.get()));
        context = new EntityRendererProvider.Context(baked);

        Map<EntityType<?>, EntityRendererProvider<?>> providers = new LinkedHashMap<>();
        post(modBuses, new EntityRenderersEvent.RegisterRenderers(providers));
        providers.forEach((type, provider) -> RENDERERS.put(type, provider.create(context)));

        post(modBuses, new ModelEvent.RegisterGeometryLoaders(LOADERS));
        Set<ResourceLocation> additional = new LinkedHashSet<>();
        post(modBuses, new ModelEvent.RegisterAdditional(additional));
        for (ResourceLocation id : ForgeRegistries.ITEMS.getKeys()) {
            ModelResourceLocation location = new ModelResourceLocation(id, "inventory");
            MODELS.put(location, Objects.requireNonNullElse(bake(location), plain(location)));
        }
        for (ResourceLocation location : additional) Optional.ofNullable(bake(location)).ifPresent(model -> MODELS.put(location, model));
        post(modBuses, new ModelEvent.ModifyBakingResult(MODELS));
    }

    private static LayerDefinition body() {
        MeshDefinition mesh = new MeshDefinition();
        mesh.m_171576_().m_171599_("body", CubeListBuilder.m_171558_().m_171481_(-4, 16, -4, 8, 8, 8), PartPose.f_171404_);
        return LayerDefinition.m_171565_(mesh, 32, 32);
    }

    private static void post(List<IEventBus> buses, Event event) { for (IEventBus bus : buses) bus.post(event); }
    private static BakedModel plain(ResourceLocation location) { return new BakedModel.Simple(location, List.of(), Map.of()); }
    public static Map<EntityType<?>, EntityRenderer<?>> renderers() { return RENDERERS; }

    @SuppressWarnings("unchecked")
    public static <T extends Entity> EntityRenderer<? super T> renderer(EntityType<T> type) { return (EntityRenderer<? super T>) RENDERERS.get(type); }

    public static Map<ResourceLocation, IGeometryLoader<?>> geometryLoaders() { return LOADERS; }
    public static Map<ResourceLocation, BakedModel> models() { return MODELS; }
    public static EntityRendererProvider.Context context() { return context; }

    public static BakedModel bake(ResourceLocation location) {
        boolean item = location instanceof ModelResourceLocation variant && variant.m_119448_().equals("inventory");
        String file = "assets/" + location.m_135827_() + "/models/" + (item ? "item/" : "") + location.m_135815_() + ".json";
        InputStream in = StandInClient.class.getClassLoader().getResourceAsStream(file);
        if (in == null) return null;
        JsonObject json;
        try (in) { json = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject(); } catch (IOException e) { throw new UncheckedIOException(e); }
        IGeometryLoader<?> loader = json.has("loader") ? LOADERS.get(new ResourceLocation(json.get("loader").getAsString())) : null;
        if (loader == null) return plain(location);
        IUnbakedGeometry<?> geometry = new GsonBuilder().registerTypeAdapter(BlockElementFace.class, new BlockElementFace.Deserializer())
                .registerTypeAdapter(IUnbakedGeometry.class, (JsonDeserializer<IUnbakedGeometry<?>>) (element, type, ctx) -> loader.read(element.getAsJsonObject(), ctx))
                .create().fromJson(json, IUnbakedGeometry.class);
        Map<String, String> textures = new HashMap<>();
        if (json.has("textures")) json.getAsJsonObject("textures").asMap().forEach((k, v) -> textures.put(k, v.getAsString()));
        IGeometryBakingContext bakingContext = new IGeometryBakingContext() {
            @Override
            public Transformation getRootTransform() { return Transformation.identity(); }

            @Override
            public Material getMaterial(String name) {
                for (int hops = 0; name != null && name.startsWith("#") && hops <= textures.size(); hops++) name = textures.get(name.substring(1));
                return new Material(Material.BLOCK_ATLAS, new ResourceLocation(name == null || name.startsWith("#") ? "minecraft:missingno" : name));
            }
        };
        return geometry.bake(bakingContext, new ModelBaker() { }, material -> new TextureAtlasSprite(material.texture()), new ModelState() { }, location);
    }
}
