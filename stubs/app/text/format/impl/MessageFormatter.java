/* Stand-in for the app protector's outlined string helpers: a hidden-string part is not decoded; it is text
   made from the hash of its class's full name and its arguments, so that different keys and classes give
   different text. */
package app.text.format.impl;

import java.util.Arrays;

public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String appendDecoded(byte[] data, int key, StringBuilder builder, String value) {
        return builder.append(MessageFormatter.class.getName().hashCode() + ":" + key + ":" + Arrays.hashCode(data))
                .append(value).toString();
    }
}
