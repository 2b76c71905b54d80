/*
 * Returns a new builder holding the decimal text of value, e.g. "42".
 */
package ad.support.strings.util;

/** Starts a StringBuilder with the given value. */
public class StringBuilderUtil {
    public static StringBuilder newBuilder(int value) {
        return new StringBuilder().append(value);
    }
}
