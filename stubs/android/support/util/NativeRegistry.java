/* Stand-in for the app protector's native runtime loader under its second name (see I6573): the real one
   registers the sealed native method bodies of a class; that runtime is not part of this project. */
package android.support.util;

public final class NativeRegistry {
    public static void classes3Init0(int index) {
    }
}
