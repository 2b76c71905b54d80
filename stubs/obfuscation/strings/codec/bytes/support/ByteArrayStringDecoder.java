/* Stand-in for the app protector's hidden-string decoder: it decodes nothing and returns text made from the
   hash of its class's full name and its arguments, so that different keys and classes give different text. */
package obfuscation.strings.codec.bytes.support;

import java.util.Arrays;

public final class ByteArrayStringDecoder {
    public static String decrypt(byte[] data, int key) {
        return ByteArrayStringDecoder.class.getName().hashCode() + ":" + key + ":" + Arrays.hashCode(data);
    }
}
