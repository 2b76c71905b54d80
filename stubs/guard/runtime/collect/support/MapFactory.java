/* Stand-in for the app protector's outlined map factory. */
package guard.runtime.collect.support;

import java.util.HashMap;
import java.util.Map;

public final class MapFactory {
    private MapFactory() {
    }

    public static <K, V> Map<K, V> newMap() {
        return new HashMap<>();
    }
}
