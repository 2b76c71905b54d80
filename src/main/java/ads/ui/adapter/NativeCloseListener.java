/*
 * Receives the close event of an AdRequest through its CloseListener interface and runs native
 * code for it. It keeps the NativeAd it was created with.
 */
package ads.ui.adapter;

import android.support.util.I6573;

import ad.nativead.NativeAd;
import ads.banner.manager.AdRequest;

public class NativeCloseListener implements AdRequest.CloseListener {
    public final NativeAd nativeAd;

    static {
        // Native setup for this class.
        I6573.classes3Init0(1346);
    }

    public NativeCloseListener(NativeLoadListener loadListener, NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public native void nativeClose();
}
