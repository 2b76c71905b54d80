/* Stand-in for the app protector's outlined string-building helpers: plain StringBuilder appends; a hidden part
   is replaced, as by the decoder stand-ins, with text made from the hash of this class's name, its key and
   bytes. */
package app.core.builder;

import java.util.Arrays;

public final class StringBuilderUtil {
    private static String hidden(byte[] data, int key) {
        return StringBuilderUtil.class.getName().hashCode() + ":" + key + ":" + Arrays.hashCode(data);
    }

    public static StringBuilder createBuilder(byte[] a0, int a1, Object a2, Object a3) {
        StringBuilder b = new StringBuilder();
        b.append(hidden(a0, a1));
        b.append(a2);
        b.append(a3);
        return b;
    }

    public static <T> ServiceBuilder<T> createBuilder(byte[] a0, int a1, Object a2, Class<T> a3) {
        return new ServiceBuilder<>(a3);
    }
}
