/* Stand-in for the app protector's hidden-string decoder: it decodes nothing and returns text made
   from its arguments alone, so that different keys give different text. */
package obfuscator.runtime.strings.decode.impl;

import java.util.Arrays;

public final class StringDeobfuscator {
    public static String deobfuscate(byte[] data, int key) {
        return key + ":" + Arrays.hashCode(data);
    }
}
