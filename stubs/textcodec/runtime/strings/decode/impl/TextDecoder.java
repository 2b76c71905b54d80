/* Stand-in for the app protector's hidden-string decoder: it decodes nothing and returns text made
   from its arguments alone, so that different keys give different text. */
package textcodec.runtime.strings.decode.impl;

import java.util.Arrays;

public final class TextDecoder {
    public static String decodeString(byte[] data, int key) {
        return key + ":" + Arrays.hashCode(data);
    }
}
