/* Stand-in for the app protector's hidden-string decoder: it decodes nothing and returns text made from the
   hash of its class's full name and its arguments, so that different keys and classes give different text. */
package app.security.text.codec.impl;

import java.util.Arrays;

public final class TextDecoder {
    public static String decode(byte[] data, int key) {
        return TextDecoder.class.getName().hashCode() + ":" + key + ":" + Arrays.hashCode(data);
    }
}
