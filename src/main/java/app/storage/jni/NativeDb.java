/*
 * Declares a native openDB that takes an Android Context, beside a mutable static isInputPass
 * flag.
 */
package app.storage.jni;

import android.content.Context;
import android.support.util.I6573;

public class NativeDb {

    public static boolean isInputPass;

    static {
        I6573.classes3Init0(563);
    }

    public static native void openDB(Context context);
}
