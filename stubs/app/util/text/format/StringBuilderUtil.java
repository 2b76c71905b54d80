/* Stand-in for the app protector's outlined string helpers: a hidden-string part is not decoded; it is text
   made from the hash of its class's full name and its arguments, so that different keys and classes give
   different text. */
package app.util.text.format;

import java.util.Arrays;

public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static String buildMessage(byte[] data, int key, StringBuilder builder, Object value) {
        return builder.append(decoded(data, key)).append(value).toString();
    }

    public static String buildMessageAlt(byte[] data, int key, StringBuilder builder, Object value) {
        return buildMessage(data, key, builder, value);
    }

    public static String buildTagMessage(byte[] data, int key, StringBuilder builder, Object value) {
        return buildMessage(data, key, builder, value);
    }

    public static String buildErrorMessage(byte[] data, int key, StringBuilder builder, Object value) {
        return buildMessage(data, key, builder, value);
    }

    private static String decoded(byte[] data, int key) {
        return StringBuilderUtil.class.getName().hashCode() + ":" + key + ":" + Arrays.hashCode(data);
    }
}
