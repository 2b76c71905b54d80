/*
 * A global-layout callback bound to one native ad container and the AdRequest it serves.
 * onGlobalLayout is native and runs on each layout pass of the view tree it is registered with.
 */
package ads.ui.adapter;

import android.support.util.I6573;
import android.view.ViewTreeObserver;

import ads.banner.manager.AdRequest;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

public class LayoutListenerB implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NativeAdContainer container;
    public final AdRequest request;

    static {
        I6573.classes3Init0(1014);
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public native void onGlobalLayout();

    public LayoutListenerB(NativeAdManager manager, NativeAdContainer container, AdRequest request) {
        this.container = container;
        this.request = request;
    }
}
