// Stand-in for Minecraft's numeric NBT tags (byte, int, long, float, double): one class keeping the value and its type id.
package net.minecraft.nbt;

public record NumericTag(Number value, byte type) implements Tag {
    public static final byte BYTE = 1, INT = 3, LONG = 4, FLOAT = 5, DOUBLE = 6;

    @Override
    public byte m_7060_() { return type; }

    /**
     * Gives the bare number, without Minecraft's b or L suffix.
     */
    @Override
    public String m_7916_() { return value.toString(); }

    @Override
    public Tag m_6426_() { return this; }
}
