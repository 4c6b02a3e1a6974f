/*
 * Edits the raw advancement JSON before the server parses it. In twilightforest:lich_scepters, it
 * appends twilight_dusk:burst_scepter to the items array of each predicate found at
 * criteria.scepters.conditions.items. The JSON objects in the incoming map are changed in place.
 * If the advancement or any level on that path is missing or of the wrong JSON type, the handler
 * returns and nothing changes.
 */
package github.gold_block.mixin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.ServerAdvancementManager;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.util.profiling.ProfilerFiller;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ServerAdvancementManager.class)
public class ServerAdvancementManagerMixin {
	private static final ResourceLocation LICH_SCEPTERS =
			new ResourceLocation("twilightforest", "lich_scepters");

	/**
	 * Injecting at HEAD puts the edit into the map before vanilla apply reads it.
	 */
	@Inject(method = "apply", at = @At("HEAD"))
	private void twilightDusk$addBurstScepter(
			Map<ResourceLocation, JsonElement> advancements,
			ResourceManager resourceManager,
			ProfilerFiller profiler,
			CallbackInfo ci
	) {
		JsonElement element = advancements.get(LICH_SCEPTERS);
		if (element == null || !element.isJsonObject()) {
			return;
		}

		JsonObject root = element.getAsJsonObject();
		JsonObject criteria = child(root, "criteria");
		// Each step yields null for a missing or non-object member, so one null check below covers
		// every broken path.
		JsonObject scepters = criteria == null
				? null
				: child(criteria, "scepters");
		JsonObject conditions = scepters == null
				? null
				: child(scepters, "conditions");
		JsonElement items = conditions == null
				? null
				: conditions.get("items");
		if (items == null || !items.isJsonArray()) {
			return;
		}

		// Every predicate in the array must be met, so the scepter joins each predicate's own item
		// list, where any one item is enough, in place.
		for (JsonElement predicate : items.getAsJsonArray()) {
			// Predicates that are not objects, or that lack an items array, are skipped. A
			// two-name array becomes three names; add does not check whether the name is already
			// there.
			JsonElement names = predicate.isJsonObject() ? predicate.getAsJsonObject().get("items") : null;
			if (names != null && names.isJsonArray()) {
				names.getAsJsonArray().add("twilight_dusk:burst_scepter");
			}
		}
	}

	/**
	 * Treats an absent member and a non-object member alike by returning null for both.
	 */
	private static JsonObject child(JsonObject parent, String name) {
		JsonElement element = parent.get(name);
		return element != null && element.isJsonObject()
				? element.getAsJsonObject()
				: null;
	}
}
