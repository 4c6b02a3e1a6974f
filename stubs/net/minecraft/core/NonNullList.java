// Stand-in for Minecraft's NonNullList.
package net.minecraft.core;

import java.util.*;

public class NonNullList<E> extends AbstractList<E> {
    private final List<E> list;
    private NonNullList(List<E> list) { this.list = list; }
    public static <E> NonNullList<E> m_122779_() { return new NonNullList<>(new ArrayList<>()); }

    /**
     * Growable here, so add and remove work; Minecraft's list of this kind has a fixed size.
     */
    public static <E> NonNullList<E> m_122780_(int size, E defaultValue) {
        return new NonNullList<>(new ArrayList<>(Collections.nCopies(size, Objects.requireNonNull(defaultValue))));
    }

    @Override
    public E get(int index) { return list.get(index); }

    @Override
    public E set(int index, E element) { return list.set(index, Objects.requireNonNull(element)); }

    @Override
    public void add(int index, E element) { list.add(index, Objects.requireNonNull(element)); }

    @Override
    public E remove(int index) { return list.remove(index); }

    @Override
    public int size() { return list.size(); }
}
