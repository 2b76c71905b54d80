/* Stand-in for the app protector's hidden-string decoder: it decodes nothing and returns text made
   from its arguments alone, so that different keys give different text. */
package strings.cipher.runtime.secondary.decode;

import java.util.Arrays;

public final class ByteStringDecoder {
    public static String decodeText(byte[] data, int key) {
        return key + ":" + Arrays.hashCode(data);
    }
}
