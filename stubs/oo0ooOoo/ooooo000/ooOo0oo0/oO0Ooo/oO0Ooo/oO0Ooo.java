/* Stand-in for the app protector's hidden-string decoder: it decodes nothing and returns text made
   from its arguments alone, so that different keys give different text. */
package oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo;

import java.util.Arrays;

public final class oO0Ooo {
    public static String oO0Ooo(byte[] data, int key) {
        return key + ":" + Arrays.hashCode(data);
    }
}
