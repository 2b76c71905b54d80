/* Stand-in for the app protector's hidden-string decoder: it decodes nothing and returns text made
   from its arguments alone, so that different keys give different text. */
package obfuscation.strings.codec.bytes.support;

import java.util.Arrays;

public final class ByteArrayStringDecoder {
    public static String decrypt(byte[] data, int key) {
        return key + ":" + Arrays.hashCode(data);
    }
}
