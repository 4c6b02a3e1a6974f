/*
 * Reads a custom model geometry from a JSON "free_elements" array of cuboid elements, each
 * optionally turned by a matrix built from Euler angles about an origin, and bakes their faces
 * into quads. Loader.read hands each array entry to readPart, which checks bounds, applies
 * inflate, gathers faces and builds the matrix through eulerMatrix, giving Part records in array
 * order. At bake time addQuads makes a quad for every face under the model state, applies the
 * part's matrix and then the context's root transform, and adds the quad as culled or unculled
 * according to the face.
 */
package github.gold_block.client.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.mojang.math.Transformation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.BlockElement;
import net.minecraft.client.renderer.block.model.BlockElementFace;
import net.minecraft.client.renderer.block.model.BlockModel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.Material;
import net.minecraft.client.resources.model.ModelBaker;
import net.minecraft.client.resources.model.ModelState;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraftforge.client.model.IModelBuilder;
import net.minecraftforge.client.model.IQuadTransformer;
import net.minecraftforge.client.model.QuadTransformers;
import net.minecraftforge.client.model.geometry.IGeometryBakingContext;
import net.minecraftforge.client.model.geometry.IGeometryLoader;
import net.minecraftforge.client.model.geometry.SimpleUnbakedGeometry;
import net.minecraftforge.client.model.geometry.UnbakedGeometryHelper;

import org.jetbrains.annotations.Nullable;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public class FreeRotationModel extends SimpleUnbakedGeometry<FreeRotationModel> {
    /**
     * Required top-level key; Loader.read rejects a model without it, while an empty array is
     * accepted and bakes no quads.
     */
    public static final String ELEMENTS_KEY = "free_elements";

    private final List<Part> parts;

    private FreeRotationModel(List<Part> parts) {
        this.parts = parts;
    }

    @Override
    protected void addQuads(IGeometryBakingContext context, IModelBuilder<?> modelBuilder, ModelBaker baker,
                            Function<Material, TextureAtlasSprite> spriteGetter, ModelState modelState,
                            ResourceLocation modelLocation) {
        // Starts as the empty transformer and is replaced only when the root transform is not the
        // identity, so ordinary models skip that per-quad step.
        IQuadTransformer rootTransformer = QuadTransformers.empty();
        Transformation rootTransform = context.getRootTransform();
        if (!rootTransform.isIdentity()) {
            rootTransformer = UnbakedGeometryHelper.applyRootTransform(modelState, rootTransform);
        }

        for (Part part : this.parts) {
            // A part without a "rotation" object has a null matrix and gets the identity
            // transformer. The quads are baked already turned by the model state, so the matrix
            // runs between undoing and redoing that turn, as the root transform does.
            IQuadTransformer partTransformer = part.matrix() == null
                    ? QuadTransformers.empty()
                    : UnbakedGeometryHelper.applyRootTransform(modelState, new Transformation(part.matrix()));
            for (Map.Entry<Direction, BlockElementFace> entry : part.element().f_111310_.entrySet()) {
                Direction direction = entry.getKey();
                BlockElementFace face = entry.getValue();
                TextureAtlasSprite sprite = spriteGetter.apply(context.getMaterial(face.f_111356_));
                BakedQuad quad = BlockModel.m_111437_(part.element(), face, sprite, direction, modelState, modelLocation);
                // The part matrix runs before the root transform, so the root transform moves the
                // already rotated quad the same way it moves any other geometry.
                partTransformer.processInPlace(quad);
                rootTransformer.processInPlace(quad);
                // A face with a null f_111354_ is never culled; otherwise its cull direction is
                // turned through modelState.m_6189_() so culling follows the same turn as the
                // baked quad.
                if (face.f_111354_ == null) {
                    modelBuilder.addUnculledFace(quad);
                } else {
                    modelBuilder.addCulledFace(modelState.m_6189_().rotateTransform(face.f_111354_), quad);
                }
            }
        }
    }

    /**
     * A null matrix marks an element with no free rotation; a non-null matrix works in block
     * units, because readPart divides the origin by 16.
     */
    private record Part(BlockElement element, @Nullable Matrix4f matrix) {
    }

    public static final class Loader implements IGeometryLoader<FreeRotationModel> {
        public static final Loader INSTANCE = new Loader();

        private Loader() {
        }

        @Override
        public FreeRotationModel read(JsonObject json, JsonDeserializationContext context)
                throws JsonParseException {
            if (!json.has(ELEMENTS_KEY)) {
                throw new JsonParseException("free_rotation 模型缺少 \"" + ELEMENTS_KEY + "\" 数组");
            }
            List<Part> parts = new ArrayList<>();
            JsonArray elements = GsonHelper.m_13933_(json, ELEMENTS_KEY);
            // Each array entry must be a JSON object; getAsJsonObject throws for anything else,
            // which stops the whole read.
            for (JsonElement element : elements) {
                parts.add(readPart(element.getAsJsonObject(), context));
            }
            return new FreeRotationModel(parts);
        }

        private static Part readPart(JsonObject object, JsonDeserializationContext context) {
            Vector3f from = readVector(object, "from");
            Vector3f to = readVector(object, "to");
            // Bounds are checked before inflate is applied, so inflate can push the final box past
            // the range: from [-16,0,0] with inflate 1 becomes [-17,-1,-1].
            checkBounds(from, "from");
            checkBounds(to, "to");
            boolean shade = GsonHelper.m_13855_(object, "shade", true);
            float inflate = GsonHelper.m_13820_(object, "inflate", 0f);
            // Inflate grows the box by the same amount on every side, and a negative value shrinks
            // it; from [0,0,0] and to [16,16,16] with inflate 0.5 give [-0.5,-0.5,-0.5] to
            // [16.5,16.5,16.5].
            if (inflate != 0f) {
                from.sub(inflate, inflate, inflate);
                to.add(inflate, inflate, inflate);
            }

            // LinkedHashMap keeps the faces in their JSON order, which is the order addQuads emits
            // their quads in.
            Map<Direction, BlockElementFace> faces = new LinkedHashMap<>();
            JsonObject facesObject = GsonHelper.m_13930_(object, "faces");
            for (Map.Entry<String, JsonElement> entry : facesObject.entrySet()) {
                Direction direction = Direction.m_122402_(entry.getKey());
                if (direction == null) {
                    throw new JsonParseException("未知面方向: " + entry.getKey());
                }
                // A face written as JSON null is dropped without error, whereas an unknown
                // direction name above is an error.
                if (entry.getValue().isJsonNull()) {
                    continue;
                }
                BlockElementFace face = context.deserialize(entry.getValue(), BlockElementFace.class);
                if (face != null) {
                    faces.put(direction, face);
                }
            }
            // Checked after nulls are dropped, so an element whose faces are all null is rejected
            // as well.
            if (faces.isEmpty()) {
                throw new JsonParseException("free_rotation 元素至少要有一个面");
            }

            Matrix4f matrix = null;
            JsonElement rotationElement = object.get("rotation");
            if (rotationElement != null && !rotationElement.isJsonNull()) {
                JsonObject rotation = rotationElement.getAsJsonObject();
                // origin uses the same 1/16 units as from and to; dividing by 16 turns [8,8,8]
                // into [0.5,0.5,0.5], the block centre in the units the matrix acts on.
                Vector3f origin = readVector(rotation, "origin").mul(1f / 16f);
                Vector3f euler = readVector(rotation, "euler");
                matrix = eulerMatrix(origin, euler);
            }

            return new Part(new BlockElement(from, to, faces, null, shade), matrix);
        }

        // 角度转弧度后按 Z、Y、X 顺序绕 origin 旋转
        private static Matrix4f eulerMatrix(Vector3f origin, Vector3f euler) {
            // JOML multiplies each call on the right, so a point is first shifted by -origin, then
            // turned about X, then Y, then Z, and finally shifted back.
            return new Matrix4f()
                    .translate(origin.x, origin.y, origin.z)
                    .rotateZ(euler.z * 0.017453292F)
                    .rotateY(euler.y * 0.017453292F)
                    .rotateX(euler.x * 0.017453292F)
                    .translate(-origin.x, -origin.y, -origin.z);
        }

        /**
         * Both limits are inclusive and each axis is tested on its own: 32 passes, 32.5 fails.
         */
        private static void checkBounds(Vector3f vector, String key) {
            if (vector.x < -16f || vector.y < -16f || vector.z < -16f
                    || vector.x > 32f || vector.y > 32f || vector.z > 32f) {
                throw new JsonParseException("\"" + key + "\" 超出允许范围 [-16, 32]: " + vector);
            }
        }

        private static Vector3f readVector(JsonObject object, String key) {
            JsonArray array = GsonHelper.m_13933_(object, key);
            // Exactly three numbers are required; each is read as a float under a name like
            // "from[1]" so a bad component is named in the error.
            if (array.size() != 3) {
                throw new JsonParseException(key + " 需要 3 个分量，实际 " + array.size());
            }
            return new Vector3f(
                    GsonHelper.m_13888_(array.get(0), key + "[0]"),
                    GsonHelper.m_13888_(array.get(1), key + "[1]"),
                    GsonHelper.m_13888_(array.get(2), key + "[2]")
            );
        }
    }
}
