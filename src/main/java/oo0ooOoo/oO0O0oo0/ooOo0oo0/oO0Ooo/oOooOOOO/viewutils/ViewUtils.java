/*
 * removeFromParent is the single path here: detachView, removeView and recycleView all call it. It
 * does nothing for a null view or for one whose parent is not a ViewGroup. recycleView then also
 * empties a ViewGroup of its children. isLandscape reads the orientation from the activity's
 * current configuration, so it reflects a rotation only after the configuration has changed.
 */
package oo0ooOoo.oO0O0oo0.ooOo0oo0.oO0Ooo.oOooOOOO.viewutils;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

/** Takes views out of their parents. */
public class ViewUtils {
    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static void detachView(View view) {
        removeFromParent(view);
    }

    public static void removeView(View view) {
        removeFromParent(view);
    }

    /** Takes the view out of its parent and drops its children. */
    public static void recycleView(View view) {
        removeFromParent(view);
        if (view instanceof ViewGroup) {
            ((ViewGroup) view).removeAllViews();
        }
    }

    public static boolean isLandscape(Activity activity) {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
