// Stand-in for Minecraft's ServerAdvancementManager: the target of ServerAdvancementManagerMixin; it parses nothing here.
package net.minecraft.server;

public class ServerAdvancementManager {
}
