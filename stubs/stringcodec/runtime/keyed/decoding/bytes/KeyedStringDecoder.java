/* Stand-in for the app protector's hidden-string decoder: it decodes nothing and returns text made
   from its arguments alone, so that different keys give different text. */
package stringcodec.runtime.keyed.decoding.bytes;

import java.util.Arrays;

public final class KeyedStringDecoder {
    public static String decodeString(byte[] data, int key) {
        return key + ":" + Arrays.hashCode(data);
    }
}
