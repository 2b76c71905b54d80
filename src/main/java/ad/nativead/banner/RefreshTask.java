/*
 * Runnable holding a NativeAdCardView; run is native, so what happens when the task is posted is
 * decided there.
 */
package ad.nativead.banner;

import android.support.util.I6573;

public class RefreshTask implements Runnable {
    public final NativeAdCardView card;

    public RefreshTask(NativeAdCardView card) {
        this.card = card;
    }

    @Override
    public native void run();


    static {
        I6573.classes3Init0(1201);
    }
}
