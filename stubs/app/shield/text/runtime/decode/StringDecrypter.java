/* Stand-in for the app protector's hidden-string decoder: it decodes nothing and returns text made from the
   hash of its class's full name and its arguments, so that different keys and classes give different text. */
package app.shield.text.runtime.decode;

import java.util.Arrays;

public final class StringDecrypter {
    public static String decodeString(byte[] data, int key) {
        return StringDecrypter.class.getName().hashCode() + ":" + key + ":" + Arrays.hashCode(data);
    }
}
