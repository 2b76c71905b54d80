/* Stand-in for the app protector's outlined string helpers: it finishes the caller's message (the outlined log call). */
package textguard.runtime.builder.core;

public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static String appendAll(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
