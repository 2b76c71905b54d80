/*
 * Declares action hooks for an ad request's lifecycle on top of AdCallbackBase. Subclasses must
 * supply show and dismiss, while the other six hooks have native bodies.
 */
package ad.callback.base;

import android.support.util.I6573;

import ads.banner.manager.AdActivityHandler;
import ads.banner.manager.AdRequest;

public abstract class AdActionHandler extends AdCallbackBase {

    static {
        // Runs once when the class is initialized, before any hook can be called.
        I6573.classes3Init0(997);
    }

    public abstract void onShowAction(AdRequest request);

    public native void onClickAction(AdRequest request);

    public native void onHandlerAction(AdRequest request, AdActivityHandler activityHandler);

    public native void onCloseAction(AdRequest request);

    public abstract void onDismissAction(AdRequest request);

    public native void onPlayAction(AdRequest request);

    public native void onErrorAction(AdRequest request);

    public native void onRewardAction(AdRequest request);
}
