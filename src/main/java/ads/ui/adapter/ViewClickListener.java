/*
 * Forwards show, click and error events of a NativeAdLoader ad to native code. It keeps the
 * RegisterAdListener it was built with in a field named loadListener.
 */
package ads.ui.adapter;

import android.support.util.I6573;

import ad.nativead.NativeAdLoader;

public class ViewClickListener implements NativeAdLoader.AdEventListener {
    public final RegisterAdListener loadListener;

    static {
        // Native setup for this class.
        I6573.classes3Init0(349);
    }

    public ViewClickListener(RegisterAdListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public native void onShow();

    @Override
    public native void onClick();

    @Override
    public native void onError();
}
