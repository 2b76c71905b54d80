/*
 * Hands out one shared instance per registry class, kept in a static map keyed by that class.
 * getInstance runs under the class lock, so two threads asking for the same class never both build
 * one; a miss builds the instance through its no-argument constructor, private or not, and stores
 * it for every later call.
 */
package oo0ooOoo.oO0O0oo0.ooOo0oo0.oO0Ooo.oOOoo0OO.registry;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/** Base of the app's shared services: one instance per service class, made on first use. */
public class ServiceRegistry {
    private static final Map<Class<?>, ServiceRegistry> instances = new HashMap<>();

    public static synchronized ServiceRegistry getInstance(Class<? extends ServiceRegistry> type) {
        ServiceRegistry service = instances.get(type);
        if (service == null) {
            try {
                Constructor<? extends ServiceRegistry> constructor = type.getDeclaredConstructor();
                constructor.setAccessible(true);
                service = constructor.newInstance();
            } catch (Exception e) {
                // A class with no no-argument constructor, or whose constructor throws, ends here
                // and leaves the map unchanged, so a later call tries again.
                throw new IllegalStateException("cannot create " + type.getName(), e);
            }
            instances.put(type, service);
        }
        return service;
    }
}
