// Stand-in for Forge's NetworkEvent: only the handler context.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
    public static class Context {
        private final ServerPlayer sender;
        private boolean packetHandled;
        public Context(ServerPlayer sender) { this.sender = sender; }
        public ServerPlayer getSender() { return sender; }
        public void setPacketHandled(boolean handled) { this.packetHandled = handled; }
        public boolean getPacketHandled() { return packetHandled; }
        /**
         * Runs now; Forge queues it for the main thread.
         */
        public void enqueueWork(Runnable work) { work.run(); }
    }
}
