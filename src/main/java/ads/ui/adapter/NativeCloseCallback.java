/*
 * Handles the close event of one native ad. It holds the NativeUnifiedADData to act on, and
 * nativeClose is native.
 */
package ads.ui.adapter;

import android.support.util.I6573;

import ads.banner.manager.AdRequest;

import com.qq.e.ads.nativ.NativeUnifiedADData;

public class NativeCloseCallback implements AdRequest.CloseListener {
    public final NativeUnifiedADData data;

    static {
        I6573.classes3Init0(437);
    }

    @Override // ads.banner.manager.request.AdRequest.CloseListener
    public native void nativeClose();

    public NativeCloseCallback(NativeAdListener listener, NativeUnifiedADData data) {
        this.data = data;
    }
}
