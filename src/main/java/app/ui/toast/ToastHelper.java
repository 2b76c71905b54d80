/*
 * Static helpers: four take a Context or Fragment with text or a resource id, and oO0Ooo returns
 * an AppCompatActivity from two contexts, which getActivity$default feeds.
 */
package app.ui.toast;

import android.content.Context;
import android.support.util.I6573;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

public final class ToastHelper {

    static {
        I6573.classes2Init0(198);
    }

    // When bit 0 of mask is set, the second context falls back to null.
    public static AppCompatActivity getActivity$default(Context context, Context defaultValue, int mask, Object marker) {
        // Only bit 0 is tested and marker is never read: mask 3 (binary 11) sends null, while mask
        // 2 (binary 10) passes defaultValue on to oO0Ooo.
        return oO0Ooo(context, (mask & 1) != 0 ? null : defaultValue);
    }

    public static final native void O000(final Context context, final CharSequence text);

    public static final native void oo0ooOoo(final Context context, final int resId);

    public static final native void oO0OO(final Fragment fragment, final int resId);

    public static final native void ooooo000(final Fragment fragment, final CharSequence text);

    public static final native AppCompatActivity oO0Ooo(Context context, Context defaultValue);
}
