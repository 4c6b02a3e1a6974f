// Stand-in for Minecraft's FriendlyByteBuf: a byte buffer; twilight_dusk's one packet writes and reads nothing.
package net.minecraft.network;

import java.io.ByteArrayOutputStream;

/**
 * Holds bytes only, with none of Minecraft's read or write methods.
 */
public class FriendlyByteBuf {
    public final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
}
