/* Stand-in for the app protector's outlined string-building helpers: plain StringBuilder appends; a hidden part
   is replaced, as by the decoder stand-ins, with text made from the hash of this class's name, its key and
   bytes. */
package app.util.text.builder;

import java.util.Arrays;

public final class StringBuilderUtil {
    private static String hidden(byte[] data, int key) {
        return StringBuilderUtil.class.getName().hashCode() + ":" + key + ":" + Arrays.hashCode(data);
    }

    public static StringBuilder builderOf(int value) {
        return new StringBuilder().append(value);
    }

    public static String appendAndBuild(StringBuilder builder, long value, char last) {
        return builder.append(value).append(last).toString();
    }

    public static String appendDecodedInt(byte[] data, int key, StringBuilder builder, int value) {
        return builder.append(hidden(data, key)).append(value).toString();
    }

    public static String appendDecodedNumber(byte[] data, int key, StringBuilder builder, int value) {
        return builder.append(hidden(data, key)).append(value).toString();
    }

    public static String appendDecodedText(byte[] data, int key, StringBuilder builder, String text) {
        return builder.append(hidden(data, key)).append(text).toString();
    }
}
