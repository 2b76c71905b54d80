/*
 * Two native static helpers, each taking a Fragment or an Activity with an int id and returning an
 * int.
 */
package app.util2;

import android.app.Activity;
import android.support.util.I6573;

import androidx.fragment.app.Fragment;

public final class ColorUtils {
    static {
        I6573.classes3Init0(591);
    }

    native public static final int ooOo0oo0(Fragment fragment, int resId);
    native public static final int oO0Ooo(Activity activity, int id);
}
