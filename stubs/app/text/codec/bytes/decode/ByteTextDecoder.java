/* Stand-in for the app protector's hidden-string decoder: it decodes nothing and returns text made
   from its arguments alone, so that different keys give different text. */
package app.text.codec.bytes.decode;

import java.util.Arrays;

public final class ByteTextDecoder {
    public static String decodeString(byte[] data, int key) {
        return key + ":" + Arrays.hashCode(data);
    }
}
