// Stand-in for Minecraft's numeric NBT tags (byte, int, long, float, double): one class keeping the value and its type id.
package net.minecraft.nbt;

public final class NumericTag implements Tag {
    public static final byte BYTE = 1, INT = 3, LONG = 4, FLOAT = 5, DOUBLE = 6;
    private final Number value;
    private final byte type;

    public NumericTag(Number value, byte type) {
        this.value = value;
        this.type = type;
    }

    public Number value() { return value; }

    @Override
    public byte m_7060_() { return type; }

    @Override
    public String m_7916_() { return value.toString(); }

    @Override
    public Tag m_6426_() { return this; }

    @Override
    public boolean equals(Object other) { return other instanceof NumericTag tag && tag.type == type && tag.value.equals(value); }

    @Override
    public int hashCode() { return value.hashCode() * 31 + type; }
}
