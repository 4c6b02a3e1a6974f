// Stand-in for Minecraft's SynchedEntityData: the values an entity would sync, held by id.
package net.minecraft.network.syncher;

import java.util.*;

public class SynchedEntityData {
    private static final Map<Class<?>, Integer> NEXT_ID = new HashMap<>();
    private final Map<Integer, Object> values = new HashMap<>();

    // Ids continue from the superclass's, so a subclass never reuses one.
    public static synchronized <T> EntityDataAccessor<T> m_135353_(Class<?> owner, EntityDataSerializer<T> serializer) {
        // Ids have no upper limit here; Minecraft throws above 254.
        int id = NEXT_ID.getOrDefault(owner, nextOf(owner.getSuperclass()));
        NEXT_ID.put(owner, id + 1);
        return new EntityDataAccessor<>(id, serializer);
    }

    private static int nextOf(Class<?> type) { return type == null ? 0 : NEXT_ID.getOrDefault(type, nextOf(type.getSuperclass())); }

    public <T> void m_135372_(EntityDataAccessor<T> accessor, T value) {
        if (values.containsKey(accessor.id())) throw new IllegalArgumentException("Duplicate id " + accessor.id());
        values.put(accessor.id(), value);
    }

    @SuppressWarnings("unchecked")
    public <T> T m_135370_(EntityDataAccessor<T> accessor) {
        if (!values.containsKey(accessor.id())) throw new IllegalArgumentException("Unknown id " + accessor.id());
        return (T) values.get(accessor.id());
    }

    public <T> void m_135381_(EntityDataAccessor<T> accessor, T value) {
        if (!values.containsKey(accessor.id())) throw new IllegalArgumentException("Unknown id " + accessor.id());
        // Only stores the value; Minecraft's set also marks it dirty and notifies the entity.
        values.put(accessor.id(), value);
    }
}
