package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

// Stands in for Forge's event bus: calls each listener whose parameter accepts the event.
public class EventBus {
    private record Listener(Object target, Method method) {}

    private final List<Listener> listeners = new ArrayList<>();

    // A class gives its static listeners, an object its instance ones
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        Class<?> type = isClass ? (Class<?>) target : target.getClass();
        for (Method method : type.getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
                listeners.add(new Listener(isClass ? null : target, method));
            }
        }
    }

    public void post(Object event) throws ReflectiveOperationException {
        for (Listener listener : listeners) {
            // Listeners run in registration order with no priorities, and an exception from a
            // listener reaches the caller wrapped in InvocationTargetException.
            if (listener.method().getParameterTypes()[0].isInstance(event)) listener.method().invoke(listener.target(), event);
        }
    }
}
