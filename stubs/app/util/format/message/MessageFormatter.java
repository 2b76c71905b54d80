/* Stand-in for the app protector's outlined string helpers: a hidden-string part is not decoded; it is text
   made from the hash of its class's full name and its arguments, so that different keys and classes give
   different text. */
package app.util.format.message;

import java.util.Arrays;

public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String appendDecoded(byte[] data, int key, Object value1, Object value2) {
        StringBuilder b = new StringBuilder();
        b.append(d(data, key));
        b.append(value1);
        b.append(value2);
        return b.toString();
    }

    public static String composeDecoded(byte[] data, int key, Object value1, Object value2) {
        StringBuilder b = new StringBuilder();
        b.append(d(data, key));
        b.append(value1);
        b.append(value2);
        return b.toString();
    }

    private static String d(byte[] data, int key) {
        return MessageFormatter.class.getName().hashCode() + ":" + key + ":" + Arrays.hashCode(data);
    }
}
