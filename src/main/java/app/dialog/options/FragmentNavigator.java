/*
 * A singleton, reached through INSTANCE, whose real work is done in native methods. Most of these
 * take a key or an Options value, a FragmentManager and a typed Consumer2 callback. The static
 * *Default helpers fill in omitted arguments from mask bits, then call the matching native method
 * on the navigator they are given. Depending on the method, the callback receives either a
 * TaggedValue of DownloadTask2 or a LoadMode.
 */
package app.dialog.options;

import android.support.util.I6573;

import androidx.fragment.app.FragmentManager;

import app.callback.Consumer2;
import ui.overlay.model.TaggedValue;
import app.download.model.DownloadTask2;
import app.download.model.LoadMode;
import com.guard.runtime.text.StringDecoder;

public final class FragmentNavigator {
    private static boolean initialized;
    /**
     * The only instance, created in the static block right after the native class setup call.
     */
    public static final FragmentNavigator INSTANCE;
    public static final String tag;

    static {
        I6573.classes3Init0(2202);
        INSTANCE = new FragmentNavigator();
        // Built from a byte array when the class loads, and fixed after that because it is static
        // final.
        tag = StringDecoder.decodeString(new byte[]{95, 12, 81, 29, 81, 48, 113, -110, -3, -58}, 83);
    }

    /**
     * The constructor is private so that INSTANCE stays the only navigator.
     */
    private FragmentNavigator() {
    }

    // The bits of mask pick the default value for the matching argument.
    public static void navigateDefault(FragmentNavigator navigator, String key, Consumer2 callback, int mask,
            Object marker) {
        // Bit 2 stands for the callback: a mask of 2 passes null, while a mask of 0 passes the
        // caller's callback.
        navigator.oo0ooOoo(key, (mask & 2) != 0 ? null : callback);
    }

    public static void openFragmentDefault(FragmentNavigator navigator, String key, FragmentManager fragmentManager,
            boolean flag, Consumer2 callback, int mask, Object marker) {
        // Bit 4 stands for flag: a mask of 4 forces true, and a mask of 0 keeps the caller's
        // value. The callback is forwarded unchanged.
        navigator.ooOo0000(key, fragmentManager, (mask & 4) != 0 ? true : flag, callback);
    }

    public static void showDialogDefault(FragmentNavigator navigator, String key, FragmentManager fragmentManager,
            boolean flag, boolean secondFlag, Consumer2 callback, int mask, Object marker) {
        // Bits 4 and 8 default flag and secondFlag to true independently. A mask of 12 makes both
        // true, and a mask of 8 keeps flag but forces secondFlag.
        navigator.o000Oooo(key, fragmentManager, (mask & 4) != 0 ? true : flag, (mask & 8) != 0 ? true : secondFlag,
                callback);
    }

    public static void loadFragmentDefault(FragmentNavigator navigator, String key, FragmentManager fragmentManager,
            boolean flag, Consumer2 callback, int mask, Object marker) {
        // Follows the same bit-4 rule for flag as openFragmentDefault, but calls oOOoo0OO, whose
        // callback also receives a LoadMode.
        navigator.oOOoo0OO(key, fragmentManager, (mask & 4) != 0 ? true : flag, callback);
    }

    public static void replaceFragmentDefault(FragmentNavigator navigator, String key, FragmentManager fragmentManager,
            boolean flag, Consumer2 callback, int mask, Object marker) {
        // Bit 4 defaults flag to true, and the call goes to oOooOOOO, whose callback receives a
        // TaggedValue of DownloadTask2.
        navigator.oOooOOOO(key, fragmentManager, (mask & 4) != 0 ? true : flag, callback);
    }

    public final native void o000Oooo(String key, FragmentManager fragmentManager, boolean flag, boolean secondFlag,
            Consumer2<TaggedValue<DownloadTask2>> callback);

    public final native void oO0OO(boolean flag);

    public final native boolean oO0Ooo();

    public final native void oOOoo0OO(String key, FragmentManager fragmentManager, boolean flag,
            Consumer2<LoadMode> callback);

    public final native void oOooOOOO(String key, FragmentManager fragmentManager, boolean flag,
            Consumer2<TaggedValue<DownloadTask2>> callback);

    public final native void oo0ooOoo(String key, Consumer2<TaggedValue<DownloadTask2>> callback);

    /**
     * Takes an Options object in place of a key. Its callback gets TaggedValue results, while the
     * callback of ooooo000 gets a LoadMode.
     */
    public final native void ooOO0Oo(OptionsDialogFragment.Options options, FragmentManager fragmentManager,
            Consumer2<TaggedValue<DownloadTask2>> callback);

    public final native void ooOo0000(String key, FragmentManager fragmentManager, boolean flag,
            Consumer2<LoadMode> callback);

    public final native boolean ooOo0oo0(String key);

    public final native void ooooo000(OptionsDialogFragment.Options options, FragmentManager fragmentManager,
            Consumer2<LoadMode> callback);
}
