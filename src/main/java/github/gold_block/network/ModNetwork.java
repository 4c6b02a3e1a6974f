/*
 * Sets up a Forge network channel that carries a single client-to-server message with no payload.
 * When the server receives it, handle runs on the main thread and reads the sending player's stack
 * from m_21205_. If that stack's item is a KnightSpearItem and KnightSpearItem.isAttackReady
 * allows it, handle calls performJab. register() has to run before the message can be sent or
 * received.
 */
package github.gold_block.network;

import github.gold_block.item.KnightSpearItem;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class ModNetwork {
    /**
     * Both sides accept only an exact match of this string, so changing it makes peers still using
     * the old value refuse to connect.
     */
    private static final String PROTOCOL = "1";
    public static final SimpleChannel CHANNEL = NetworkRegistry.ChannelBuilder
            .named(new ResourceLocation("twilight_dusk", "main"))
            .networkProtocolVersion(() -> PROTOCOL)
            .clientAcceptedVersions(PROTOCOL::equals)
            .serverAcceptedVersions(PROTOCOL::equals)
            .simpleChannel();

    public static void register() {
        // Discriminator 0 identifies this message on the channel, so any further message type
        // needs its own id; consumerMainThread lets handle touch the player without crossing
        // threads.
        CHANNEL.messageBuilder(SpearJabPacket.class, 0, NetworkDirection.PLAY_TO_SERVER)
                .encoder(SpearJabPacket::encode)
                .decoder(SpearJabPacket::decode)
                .consumerMainThread(SpearJabPacket::handle)
                .add();
    }

    /**
     * The message has no fields, so encode writes nothing and decode hands back the shared
     * INSTANCE for every jab received.
     */
    public record SpearJabPacket() {
        public static final SpearJabPacket INSTANCE = new SpearJabPacket();

        public static void encode(SpearJabPacket message, FriendlyByteBuf buf) {
        }

        public static SpearJabPacket decode(FriendlyByteBuf buf) {
            return INSTANCE;
        }

        public static void handle(SpearJabPacket message, Supplier<NetworkEvent.Context> contextSupplier) {
            NetworkEvent.Context context = contextSupplier.get();
            ServerPlayer player = context.getSender();
            // A null sender means the message did not come from a player connection, and nothing
            // is done.
            if (player != null) {
                ItemStack stack = player.m_21205_();
                if (stack.m_41720_() instanceof KnightSpearItem spear && KnightSpearItem.isAttackReady(player)) {
                    spear.performJab(player, stack);
                }
            }
            // Reached on every path, including a null sender or a failed check, so the packet is
            // always marked handled.
            context.setPacketHandled(true);
        }
    }
}
