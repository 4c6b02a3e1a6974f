// Stand-in for Forge's EventBus: registers @SubscribeEvent holders and listeners, posts events by type.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
    private record Listener(EventPriority priority, boolean receiveCanceled, Class<?> type, Consumer<Event> handler) {}
    private final List<Listener> listeners = new ArrayList<>();

    // A Class registers its static @SubscribeEvent methods, any other object its instance ones.
    @Override
    public void register(Object target) {
        // Registering the same target twice adds its handlers twice here; Forge's bus ignores the
        // repeat.
        boolean statics = target instanceof Class<?>;
        Class<?> type = statics ? (Class<?>) target : target.getClass();
        for (Method method : type.getDeclaredMethods()) {
            SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
            // Annotated methods without exactly one parameter are skipped silently here, whereas
            // Forge's bus throws for them.
            if (subscribe == null || Modifier.isStatic(method.getModifiers()) != statics || method.getParameterCount() != 1) continue;
            method.setAccessible(true);
            Object receiver = statics ? null : target;
            listeners.add(new Listener(subscribe.priority(), subscribe.receiveCanceled(), method.getParameterTypes()[0], event -> {
                try {
                    method.invoke(receiver, event);
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof RuntimeException runtime ? runtime : new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> type, Consumer<T> consumer) {
        listeners.add(new Listener(priority, receiveCanceled, type, event -> consumer.accept((T) event)));
    }

    @Override
    public <T extends Event> void addListener(Class<T> type, Consumer<T> consumer) { addListener(EventPriority.NORMAL, false, type, consumer); }

    @Override
    public boolean post(Event event) {
        List<Listener> matching = new ArrayList<>();
        for (Listener listener : listeners) { if (listener.type.isInstance(event)) matching.add(listener); }
        matching.sort(Comparator.comparing(Listener::priority));
        for (Listener listener : matching) { if (!event.isCanceled() || listener.receiveCanceled) listener.handler.accept(event); }
        return event.isCancelable() && event.isCanceled();
    }

    public void unregisterAll() { listeners.clear(); }
}
