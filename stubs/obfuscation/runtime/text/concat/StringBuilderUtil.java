/* Stand-in for the app protector's outlined concatenation of two strings. */
package obfuscation.runtime.text.concat;

public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static String combine(String first, String second) {
        return new StringBuilder().append(first).append(second).toString();
    }
}
