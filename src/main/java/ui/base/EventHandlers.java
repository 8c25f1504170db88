package ui.base;

import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * Tells whether a screen class declares @Subscribe methods: EventBus.register fails for a class without any.
 */
final class EventHandlers {

    private EventHandlers() {
    }

    static boolean has(Class<?> cls) {
        // Walks up the superclasses so an inherited @Subscribe counts, and stops at classes whose
        // names start with "android" (which includes androidx).
        for (Class<?> c = cls; c != null && !c.getName().startsWith("android"); c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }
}
