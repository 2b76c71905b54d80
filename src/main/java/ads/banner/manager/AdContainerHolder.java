/*
 * Adapts an ad container to AdActivityHandler, answering with an Activity and a ViewGroup and
 * handling a view paired with an action string. Every method body is native, so the Java side only
 * fixes the signatures.
 */
package ads.banner.manager;

import android.app.Activity;
import android.support.util.I6573;
import android.view.View;
import android.view.ViewGroup;

public class AdContainerHolder implements AdActivityHandler {
    static {
        // Runs once when the class loads, before any native method of this class can be called.
        I6573.classes3Init0(2267);
    }

    public AdContainerHolder(final RewardVideoManager rewardVideoManager) {
    }

    @Override
    public native void oO0Ooo(View view, String action);

    @Override
    public native Activity getActivity();

    public native ViewGroup ooOo0oo0();
}
