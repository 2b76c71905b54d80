/*
 * Receives native ad events for ads registered through a ViewRegisterListener: a click with the
 * clicked view, an error, an exposure and a status change. It also keeps the list of views that
 * was registered. All four handlers are native methods.
 */
package ads.ui.adapter;

import android.support.util.I6573;
import android.view.View;

import com.qq.e.ads.nativ.NativeADEventListenerWithClickInfo;
import com.qq.e.comm.util.AdError;

import java.util.List;

public class NativeEventListener extends NativeADEventListenerWithClickInfo {
    public final ViewRegisterListener listener;
    public final List views;

    static {
        I6573.classes3Init0(1388);
    }

    /**
     * Unlike the other handlers, this one gets the specific View that was clicked.
     */
    @Override // com.qq.e.ads.nativ.NativeADEventListenerWithClickInfo
    public native void onADClicked(View clickView);

    @Override // com.qq.e.ads.nativ.NativeADEventListenerWithClickInfo
    public native void onADError(AdError error);

    @Override // com.qq.e.ads.nativ.NativeADEventListenerWithClickInfo
    public native void onADExposed();

    @Override // com.qq.e.ads.nativ.NativeADEventListenerWithClickInfo
    public native void onADStatusChanged();

    public NativeEventListener(ViewRegisterListener listener, List views) {
        this.listener = listener;
        this.views = views;
    }
}
