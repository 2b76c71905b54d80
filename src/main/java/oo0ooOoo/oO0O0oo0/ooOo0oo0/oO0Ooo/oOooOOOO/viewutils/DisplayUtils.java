/*
 * Both methods add 0.5 before the int cast, which rounds halves up for positive values: 3 dp at
 * density 1.5 gives 4.5, then 5.0, stored as 5.
 */
package oo0ooOoo.oO0O0oo0.ooOo0oo0.oO0Ooo.oOooOOOO.viewutils;

import android.content.Context;

/** Converts between pixels and density-independent pixels. */
public class DisplayUtils {
    public static int pxToDp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
