/* Stand-in for the app protector's hidden-string decoder: it decodes nothing and returns text made from the
   hash of its class's full name and its arguments, so that different keys and classes give different text. */
package com.shield.strings.runtime;

import java.util.Arrays;

public final class EncodedStrings {
    public static String decode(byte[] data, int key) {
        return EncodedStrings.class.getName().hashCode() + ":" + key + ":" + Arrays.hashCode(data);
    }
}
