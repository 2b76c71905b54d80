/* Stand-in for the app protector's outlined string helpers: the ones with a byte array and a key stand for
   hidden text, of which they decode nothing: they append text made from the hash of their class's full name and
   their arguments to the caller's builder. The others build text from their arguments. */
package oo0ooOoo.ooooo000.oo0ooOoo.oO0Ooo;

import java.util.Arrays;

public final class oO0Ooo {
    public static String oO0Ooo(byte[] data, int key) {
        return oO0Ooo.class.getName().hashCode() + ":" + key + ":" + Arrays.hashCode(data);
    }

    public static StringBuilder ooooOoOo(Object value) {
        return new StringBuilder(String.valueOf(value));
    }

    public static StringBuilder o0Oo0oO(Object value) {
        return new StringBuilder(String.valueOf(value));
    }

    public static String o0o00o0(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String o0O0o0O(StringBuilder builder, Object value, Object tag) {
        return builder.append(value).append(tag).toString();
    }

    public static String o0oOo0Oo(byte[] data, int key, StringBuilder builder) {
        return builder.append(oO0Ooo(data, key)).toString();
    }

    public static String o00O0Oo0(byte[] data, int key, StringBuilder builder) {
        return builder.append(oO0Ooo(data, key)).toString();
    }

    private static String append(byte[] data, int key, Object target, Object value) {
        String text = oO0Ooo(data, key) + value;
        if (target instanceof StringBuilder) {
            return ((StringBuilder) target).append(text).toString();
        }
        return target + text;
    }

    public static String ooooo000(byte[] data, int key, Object target, Object value) {
        return append(data, key, target, value);
    }

    public static String oOooOO0o(byte[] data, int key, Object target, Object value) {
        return append(data, key, target, value);
    }

    public static String oOOoo0OO(byte[] data, int key, Object target, Object value) {
        return append(data, key, target, value);
    }

    public static String oOOOo0Oo(byte[] data, int key, Object target, Object value) {
        return append(data, key, target, value);
    }

    public static String oO0OO(byte[] data, int key, Object target, Object value) {
        return append(data, key, target, value);
    }

    public static String o0o0OO0(byte[] data, int key, Object target, Object value) {
        return append(data, key, target, value);
    }

    public static String o0O00o0o(byte[] data, int key, Object target, Object value) {
        return append(data, key, target, value);
    }
}
