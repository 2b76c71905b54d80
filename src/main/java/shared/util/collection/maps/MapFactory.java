/*
 * Returns a new ConcurrentHashMap on each call; it rejects null keys and values with a
 * NullPointerException.
 */
package shared.util.collection.maps;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Makes the maps that are shared between threads. */
public final class MapFactory {
    private MapFactory() {
    }

    public static <K, V> Map<K, V> newMap() {
        return new ConcurrentHashMap<>();
    }
}
