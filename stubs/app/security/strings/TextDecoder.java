/* Stand-in for the app protector's hidden-string decoder: it decodes nothing and returns text made
   from its arguments alone, so that different keys give different text. */
package app.security.strings;

import java.util.Arrays;

public final class TextDecoder {
    public static String decode(byte[] data, int key) {
        return key + ":" + Arrays.hashCode(data);
    }
}
