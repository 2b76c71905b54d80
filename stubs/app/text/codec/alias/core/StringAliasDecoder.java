/* Stand-in for the app protector's hidden-string decoder: it decodes nothing and returns text made from the
   hash of its class's full name and its arguments, so that different keys and classes give different text. */
package app.text.codec.alias.core;

import java.util.Arrays;

public final class StringAliasDecoder {
    public static String generate(byte[] data, int key) {
        return StringAliasDecoder.class.getName().hashCode() + ":" + key + ":" + Arrays.hashCode(data);
    }
}
