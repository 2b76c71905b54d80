/* Stand-in for the app protector's outlined string helpers: a hidden-string part is not decoded; it is text made
   from its arguments alone, so that different keys give different text. */
package app.text.format.impl;

import java.util.Arrays;

public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String appendDecoded(byte[] data, int key, StringBuilder builder, String value) {
        return builder.append(key).append(':').append(Arrays.hashCode(data)).append(value).toString();
    }
}
