/*
 * Gives the ad's activity and a place for views; onViewAction only forwards to oO0Ooo, so
 * implementers supply just that method.
 */
package ads.banner.manager;

import android.app.Activity;
import android.view.View;

/** The screen an ad is shown in: its activity, and the place an ad view is put with an action. */
public interface AdActivityHandler {
    Activity getActivity();

    void oO0Ooo(View view, String action);

    default void onViewAction(View view, String action) {
        oO0Ooo(view, action);
    }
}
