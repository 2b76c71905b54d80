/* Stand-in for the app protector's outlined string-building helpers: plain StringBuilder work. */
package app.util.text.base;

public final class StringBuilders {
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(String.valueOf(start));
    }
}
