/* Stand-in for the app protector's outlined string helpers: it appends the caller's parts in order. */
package shield.util.builder.impl;

public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static StringBuilder appendAll(StringBuilder builder, String part1, String part2, String part3) {
        return builder.append(part1).append(part2).append(part3);
    }
}
