// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new LinkedHashMap<>();
    public void m_128365_(String key, Tag tag) { tags.put(key, tag); }
    public boolean m_128441_(String key) { return tags.containsKey(key); }

    public boolean m_128425_(String key, int type) {
        Tag tag = tags.get(key);
        return tag != null && (tag.m_7060_() == type || type == 99 && tag instanceof NumericTag);
    }

    private Number number(String key) { return tags.get(key) instanceof NumericTag tag ? tag.value() : 0; }
    public void m_128405_(String key, int value) { tags.put(key, new NumericTag(value, NumericTag.INT)); }
    public int m_128451_(String key) { return number(key).intValue(); }
    public void m_128356_(String key, long value) { tags.put(key, new NumericTag(value, NumericTag.LONG)); }
    public long m_128454_(String key) { return number(key).longValue(); }
    public void m_128379_(String key, boolean value) { tags.put(key, new NumericTag((byte) (value ? 1 : 0), NumericTag.BYTE)); }
    public boolean m_128471_(String key) { return number(key).byteValue() != 0; }
    public void m_128359_(String key, String value) { tags.put(key, StringTag.m_129297_(value)); }
    public String m_128461_(String key) { return tags.get(key) instanceof StringTag tag ? tag.m_7916_() : ""; }
    public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }

    public ListTag m_128437_(String key, int elementType) {
        return tags.get(key) instanceof ListTag list && (list.isEmpty() || list.get(0).m_7060_() == elementType) ? list : new ListTag();
    }

    @Override
    public byte m_7060_() { return 10; }

    /**
     * Joins keys and values with =, as a Java map does, not with the colon of Minecraft's SNBT
     * text.
     */
    @Override
    public String m_7916_() { return tags.toString(); }

    @Override
    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((key, tag) -> copy.tags.put(key, tag.m_6426_()));
        return copy;
    }

    @Override
    public boolean equals(Object other) { return other instanceof CompoundTag tag && tag.tags.equals(tags); }

    @Override
    public int hashCode() { return tags.hashCode(); }

    @Override
    public String toString() { return m_7916_(); }
}
