/* Stand-in for the app protector's hidden-string decoder: it decodes nothing and returns text made from the
   hash of its class's full name and its arguments, so that different keys and classes give different text. */
package obfuscation.runtime.strings.cipher.keys;

import java.util.Arrays;

public final class StringDecoderHolder {
    public static String decodeKey(byte[] data, int key) {
        return StringDecoderHolder.class.getName().hashCode() + ":" + key + ":" + Arrays.hashCode(data);
    }
}
