/* Stand-in for the builder that the app protector's outlined helper returns for a service type: it finds the type's registered implementation. */
package app.core.builder;

import java.util.Iterator;
import java.util.ServiceLoader;

public final class ServiceBuilder<T> {
    public static final class Host {
        public String state;
    }

    public final Host host = new Host();
    private final Class<T> type;

    ServiceBuilder(Class<T> type) {
        this.type = type;
    }

    /** The implementation registered for the type (META-INF/services), or null when none is. */
    public T build() {
        Iterator<T> found = ServiceLoader.load(type, type.getClassLoader()).iterator();
        return found.hasNext() ? found.next() : null;
    }
}
