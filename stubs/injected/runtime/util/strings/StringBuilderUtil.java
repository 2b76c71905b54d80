/* Stand-in for the app protector's outlined map factory. */
package injected.runtime.util.strings;

import java.util.HashMap;
import java.util.Map;

public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static <K, V> Map<K, V> newMap() {
        return new HashMap<>();
    }
}
