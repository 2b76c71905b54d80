/* Stand-in for the app protector's hidden-string decoder: it decodes nothing and returns text made
   from its arguments alone, so that different keys give different text. */
package com.obfuscation.strings.decoder;

import java.util.Arrays;

public final class StringDecoder {
    public static String decodeString(byte[] data, int key) {
        return key + ":" + Arrays.hashCode(data);
    }
}
