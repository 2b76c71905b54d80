/*
 * Receives the result of a native ad load for one NativeAdManager and AdRequest: either a list of
 * NativeUnifiedADData or an AdError. Both handlers are native. Several other callbacks in this
 * package take a NativeAdListener in their constructors.
 */
package ads.ui.adapter;

import android.support.util.I6573;

import ads.banner.manager.AdRequest;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;

public class NativeAdListener implements NativeADUnifiedListener {
    public final NativeAdManager manager;
    public final AdRequest request;

    static {
        I6573.classes3Init0(473);
    }

    @Override // com.qq.e.ads.nativ.NativeADUnifiedListener
    public native void onADLoaded(List<NativeUnifiedADData> adList);

    @Override // com.qq.e.ads.nativ.NativeADUnifiedListener
    public native void onNoAD(AdError error);

    public NativeAdListener(NativeAdManager manager, AdRequest request) {
        this.manager = manager;
        this.request = request;
    }
}
