/*
 * Reacts to layout passes of the view tree it is registered with, for one native ad container.
 * onGlobalLayout is native; the container is fixed at construction.
 */
package ads.ui.adapter;

import android.support.util.I6573;
import android.view.ViewTreeObserver;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

public class ExposureLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NativeAdContainer container;

    static {
        I6573.classes3Init0(651);
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public native void onGlobalLayout();

    public ExposureLayoutListener(NativeAdManager manager, NativeAdContainer container) {
        this.container = container;
    }
}
