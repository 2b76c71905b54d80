/*
 * isEmpty treats null and zero-length text alike; whitespace counts as content.
 */
package app.support.util;

/** Text checks of the router. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
