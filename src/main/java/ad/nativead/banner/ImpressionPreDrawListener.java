/*
 * Pre-draw listener bound to a NativeAdCardView. Per ViewTreeObserver, the boolean returned by
 * native onPreDraw decides whether the pending draw pass goes ahead.
 */
package ad.nativead.banner;

import android.support.util.I6573;
import android.view.ViewTreeObserver;

public class ImpressionPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final NativeAdCardView card;

    public ImpressionPreDrawListener(NativeAdCardView card) {
        this.card = card;
    }

    @Override
    public native boolean onPreDraw();


    static {
        I6573.classes3Init0(1398);
    }
}
