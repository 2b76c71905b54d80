/* Stand-in for the app protector's hidden-string decoder: it decodes nothing and returns text made
   from its arguments alone, so that different keys give different text. */
package obfuscation.runtime.strings.cipher.keys;

import java.util.Arrays;

public final class StringDecoderHolder {
    public static String decodeKey(byte[] data, int key) {
        return key + ":" + Arrays.hashCode(data);
    }
}
