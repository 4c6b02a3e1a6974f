// Stand-in for Forge's SimpleChannel: messages by discriminator; sending encodes, decodes and runs the handler in one process.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.*;

public class SimpleChannel {
    private record Message<M>(int id, NetworkDirection direction, BiConsumer<M, FriendlyByteBuf> encoder,
                              Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}
    private final ResourceLocation name;
    private final String version;
    private final Predicate<String> serverAccepted;
    private final Map<Class<?>, Message<?>> messages = new HashMap<>();
    private ServerPlayer serverPlayer;

    /**
     * clientAccepted is ignored here; Forge tests the server's version against it on connection.
     */
    public SimpleChannel(ResourceLocation name, String version, Predicate<String> clientAccepted, Predicate<String> serverAccepted) {
        this.name = name;
        this.version = version;
        this.serverAccepted = serverAccepted;
    }

    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id, NetworkDirection direction) {
        return new MessageBuilder<>(this, type, id, direction);
    }

    public void connect(ServerPlayer player) {
        if (!serverAccepted.test(version)) throw new IllegalStateException("Protocol " + version + " refused on " + name);
        this.serverPlayer = player;
    }

    @SuppressWarnings("unchecked")
    public <M> void sendToServer(M message) {
        Message<M> registered = (Message<M>) messages.get(message.getClass());
        if (registered == null || registered.direction != NetworkDirection.PLAY_TO_SERVER) throw new IllegalArgumentException("Unregistered message " + message);
        FriendlyByteBuf buf = new FriendlyByteBuf();
        registered.encoder.accept(message, buf);
        NetworkEvent.Context context = new NetworkEvent.Context(serverPlayer);
        // The handler runs at once on the caller's thread and the packet is not marked handled;
        // Forge's consumerMainThread enqueues it on the main thread and marks it handled.
        registered.handler.accept(registered.decoder.apply(buf), () -> context);
    }

    public static class MessageBuilder<M> {
        private final SimpleChannel channel;
        private final Class<M> type;
        private final int id;
        private final NetworkDirection direction;
        private BiConsumer<M, FriendlyByteBuf> encoder;
        private Function<FriendlyByteBuf, M> decoder;
        private BiConsumer<M, Supplier<NetworkEvent.Context>> handler;

        MessageBuilder(SimpleChannel channel, Class<M> type, int id, NetworkDirection direction) {
            this.channel = channel;
            this.type = type;
            this.id = id;
            this.direction = direction;
        }

        public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) { this.encoder = encoder; return this; }
        public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) { this.decoder = decoder; return this; }
        public MessageBuilder<M> consumerMainThread(BiConsumer<M, Supplier<NetworkEvent.Context>> handler) { this.handler = handler; return this; }
        public void add() { channel.messages.put(type, new Message<>(id, direction, encoder, decoder, handler)); }
    }
}
