/* Stand-in for the app protector's native runtime loader. The real one registers the sealed native
   method bodies of each class; that runtime is not part of this project, so these calls do nothing. */
package android.support.util;

public final class I6573 {
    public static void classesInit0(int index) {
    }

    public static void classes2Init0(int index) {
    }

    public static void classes3Init0(int index) {
    }

    public static void classes4Init0(int index) {
    }
}
