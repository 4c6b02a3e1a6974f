// Stand-in for Minecraft's ListTag.
package net.minecraft.nbt;

import java.util.*;

public class ListTag extends AbstractList<Tag> implements Tag {
    private final List<Tag> list = new ArrayList<>();

    @Override
    public Tag get(int index) { return list.get(index); }

    @Override
    public Tag set(int index, Tag tag) { return list.set(index, tag); }

    /**
     * Add and set accept any tag type here; Minecraft's ListTag throws when a tag's type differs
     * from its elements'.
     */
    @Override
    public void add(int index, Tag tag) { list.add(index, tag); }

    @Override
    public Tag remove(int index) { return list.remove(index); }

    @Override
    public int size() { return list.size(); }
    public CompoundTag m_128728_(int index) { return index < list.size() && list.get(index) instanceof CompoundTag tag ? tag : new CompoundTag(); }

    @Override
    public byte m_7060_() { return 9; }

    @Override
    public String m_7916_() { return list.toString(); }

    @Override
    public ListTag m_6426_() {
        ListTag copy = new ListTag();
        for (Tag tag : list) copy.add(tag.m_6426_());
        return copy;
    }
}
