/* Stand-in for the app protector's outlined map factory. */
package app.runtime.collections.util;

import java.util.HashMap;
import java.util.Map;

public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static <K, V> Map<K, V> newMap() {
        return new HashMap<>();
    }
}
