/* Stand-in for the app protector's hidden-string decoder: it decodes nothing and returns text made from the
   hash of its class's full name and its arguments, so that different keys and classes give different text. */
package com.protect.text.codec;

import java.util.Arrays;

public final class StringDecoder {
    public static String decode(byte[] data, int key) {
        return StringDecoder.class.getName().hashCode() + ":" + key + ":" + Arrays.hashCode(data);
    }

    public static String decodeString(byte[] data, int key) {
        return StringDecoder.class.getName().hashCode() + ":" + key + ":" + Arrays.hashCode(data);
    }
}
