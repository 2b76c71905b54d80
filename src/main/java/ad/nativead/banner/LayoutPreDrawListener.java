/*
 * Second pre-draw listener for NativeAdCardView; its native onPreDraw result tells the view tree
 * whether to continue drawing this frame.
 */
package ad.nativead.banner;

import android.support.util.I6573;
import android.view.ViewTreeObserver;

public class LayoutPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final NativeAdCardView card;

    public LayoutPreDrawListener(NativeAdCardView card) {
        this.card = card;
    }

    @Override
    public native boolean onPreDraw();


    static {
        I6573.classes3Init0(653);
    }
}
