package oo0ooOoo.oO0O0oo0.ooOo0oo0.oO0Ooo.oOOoo0OO.registry;

import java.util.HashMap;
import java.util.Map;

/** Base of the app's shared services: one instance per class, made on first request. */
public class ServiceRegistry {
    private static final Map<Class<?>, ServiceRegistry> INSTANCES = new HashMap<>();

    public static synchronized ServiceRegistry getInstance(Class<? extends ServiceRegistry> type) {
        ServiceRegistry instance = INSTANCES.get(type);
        if (instance == null) {
            try {
                instance = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            INSTANCES.put(type, instance);
        }
        return instance;
    }
}
