/*
 * Uses a single-constant enum as its singleton. getService asks ServiceLoader, through the
 * interface's own class loader, and returns only the first implementation found.
 */
package app.service.registry;

import java.util.Iterator;
import java.util.ServiceLoader;

/**
 * Finds the implementation of a service interface: the classes marked @ServiceImpl, registered under
 * META-INF/services (what the module library's processor would generate). Null for an interface
 * that nothing implements.
 */
public enum ServiceLocator {
    TAG;

    public <T> T getService(Class<T> type) {
        // A new loader is built on each call, so nothing is cached between lookups.
        Iterator<T> found = ServiceLoader.load(type, type.getClassLoader()).iterator();
        return found.hasNext() ? found.next() : null;
    }
}
