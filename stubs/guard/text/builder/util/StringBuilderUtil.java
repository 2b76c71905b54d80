/* Stand-in for the app protector's outlined string helpers: a builder started with the caller's text. */
package guard.text.builder.util;

public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder().append(start);
    }
}
