/* Stand-in for the app protector's outlined string helpers: it finishes the caller's message (the outlined log call). */
package guard.runtime.text.builder;

public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static String append(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
