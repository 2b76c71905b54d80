/* Stand-in for the app protector's outlined string helpers: a hidden-string part is not decoded; it is text
   made from the hash of its class's full name and its arguments, so that different keys and classes give
   different text. */
package app.runtime.text.codec.impl;

import java.util.Arrays;

public final class DecodingBuilder {
    private DecodingBuilder() {
    }

    public static String appendAround(byte[] data, int key, StringBuilder builder, Object value) {
        StringBuilder b = builder;
        b.append(d(data, key));
        b.append(value);
        return b.toString();
    }

    public static String appendAndFinish(byte[] data, int key, StringBuilder builder) {
        StringBuilder b = builder;
        b.append(d(data, key));
        return b.toString();
    }

    public static String appendAndBuild(byte[] data, int key, StringBuilder builder) {
        StringBuilder b = builder;
        b.append(d(data, key));
        return b.toString();
    }

    public static String appendWith(byte[] data, int key, StringBuilder builder, Object value) {
        StringBuilder b = builder;
        b.append(d(data, key));
        b.append(value);
        return b.toString();
    }

    private static String d(byte[] data, int key) {
        return DecodingBuilder.class.getName().hashCode() + ":" + key + ":" + Arrays.hashCode(data);
    }
}
