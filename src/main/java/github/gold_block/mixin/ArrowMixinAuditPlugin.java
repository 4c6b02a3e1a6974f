/*
 * Lets every mixin apply unchanged, then checks, after certain mixins apply, that their handler
 * really reached the target class. postApply picks a handler-name suffix from the mixin's class
 * name (three suffixes for the spear movement mixin). It then searches the target first for a call
 * to a method with that suffix, and then for such a method itself. If neither turns up, it prints
 * a warning to standard error and loading goes on, which suits handlers declared with require = 0
 * that can fail to attach without stopping the game.
 */
package github.gold_block.mixin;

import java.util.List;
import java.util.Set;

import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.spongepowered.asm.mixin.extensibility.IMixinConfigPlugin;
import org.spongepowered.asm.mixin.extensibility.IMixinInfo;

public class ArrowMixinAuditPlugin implements IMixinConfigPlugin {
	@Override
	public void onLoad(String mixinPackage) {
	}

	@Override
	public String getRefMapperConfig() {
		return null;
	}

	@Override
	public boolean shouldApplyMixin(String target, String className) {
		// Always true: this plugin never filters mixins; it only audits them after they apply.
		return true;
	}

	@Override
	public void acceptTargets(Set<String> myTargets, Set<String> otherTargets) {
	}

	@Override
	public List<String> getMixins() {
		return null;
	}

	@Override
	public void preApply(String target, ClassNode targetClass, String mixinClassName, IMixinInfo mixinInfo) {
	}

	@Override
	public void postApply(String target, ClassNode targetClass, String mixinClassName, IMixinInfo mixinInfo) {
		// This mixin has three handlers, each checked and reported on its own, so it skips the
		// single-suffix search below.
		if (mixinClassName.endsWith("SpearChargeMovementMixin")) {
			checkMovementHook(targetClass, "$keepChargeInput");
			checkMovementHook(targetClass, "$allowSprintWhileCharging");
			checkMovementHook(targetClass, "$startSprintWhileCharging");
			return;
		}
		String requiredHandlerSuffix;
		if (
			mixinClassName.endsWith("KnightArrowArmorMixin")
				|| mixinClassName.endsWith("KnightArrowPlayerArmorMixin")
		) {
			requiredHandlerSuffix = "$armorPenetration";
		} else if (mixinClassName.endsWith("KnightArrowEnchantmentMixin")) {
			requiredHandlerSuffix = "$enchantmentPenetration";
		} else if (mixinClassName.endsWith("PhantomArrowGravityMixin")) {
			requiredHandlerSuffix = "$halfGravity";
		} else if (mixinClassName.endsWith("GuiGraphicsMixin")) {
			requiredHandlerSuffix = "$guiModel";
		} else if (mixinClassName.endsWith("SpearPickMixin")) {
			requiredHandlerSuffix = "$spearEntityReach";
		} else {
			return;
		}

		// First test: any method of the target contains a call whose name ends with the suffix, as
		// when a wrapped call site now invokes the handler.
		for (MethodNode method : targetClass.methods) {
			for (AbstractInsnNode instruction : method.instructions) {
				if (instruction instanceof MethodInsnNode call && call.name.endsWith(requiredHandlerSuffix)) {
					return;
				}
			}
		}
		// Accepts a merged handler method even when no call to it was found; only when both tests
		// fail is the warning printed, and nothing is thrown.
		if (targetClass.methods.stream().anyMatch(method -> method.name.endsWith(requiredHandlerSuffix))) {
			return;
		}
		System.err.println("twilight_dusk: optional hook handler missing: " + mixinClassName
				+ " in " + target + "; this feature is inactive for the target.");
	}

	/**
	 * Runs the same two tests as postApply for one suffix, but the message names the suffix and
	 * the target's internal class name instead of the mixin.
	 */
	private static void checkMovementHook(ClassNode targetClass, String requiredHandlerSuffix) {
		for (MethodNode method : targetClass.methods) {
			for (AbstractInsnNode instruction : method.instructions) {
				if (instruction instanceof MethodInsnNode call && call.name.endsWith(requiredHandlerSuffix)) {
					return;
				}
			}
		}
		if (targetClass.methods.stream().anyMatch(method -> method.name.endsWith(requiredHandlerSuffix))) {
			return;
		}
		System.err.println("twilight_dusk: optional spear movement hook missing: " + requiredHandlerSuffix
				+ " in " + targetClass.name + "; this movement feature is inactive.");
	}
}
