/* Stand-in for the app protector's outlined string helpers: a hidden-string part is not decoded; it is text
   made from the hash of its class's full name and its arguments, so that different keys and classes give
   different text. */
package app.common.text.util;

public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static StringBuilder newBuilder(Object value) {
        StringBuilder b = new StringBuilder(String.valueOf(value));
        return b;
    }
}
