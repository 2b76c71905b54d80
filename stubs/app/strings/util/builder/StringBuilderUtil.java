/* Stand-in for the app protector's outlined string helpers: a hidden-string part is not decoded; it is text
   made from the hash of its class's full name and its arguments, so that different keys and classes give
   different text. */
package app.strings.util.builder;

public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static String concat(Object value1, Object value2) {
        StringBuilder b = new StringBuilder();
        b.append(value1);
        b.append(value2);
        return b.toString();
    }
}
