/*
 * Plugs into AutoSize screen adaptation; both callbacks are native, and the static block's
 * numbered setup call runs before either executes.
 */
package api;

import android.app.Activity;
import android.support.util.I6573;

import me.jessyan.autosize.onAdaptListener;

public final class AdaptListener implements onAdaptListener {

    static {
        I6573.classes3Init0(900);
    }

    @Override
    public native void onAdaptAfter(Object target, Activity activity);

    @Override
    public native void onAdaptBefore(Object target, Activity activity);
}
