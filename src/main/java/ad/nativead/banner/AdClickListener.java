/*
 * Click listener that keeps the full-screen ad view it was built for in a final field and handles
 * every click in native onClick.
 */
package ad.nativead.banner;

import android.support.util.I6573;
import android.view.View;

/**
 * 广告点击监听器，处理广告点击事件。
 */
public class AdClickListener implements View.OnClickListener {
    public final FullScreenAdView adView;

    public AdClickListener(FullScreenAdView adView) {
        this.adView = adView;
    }

    @Override
    public native void onClick(View view);


    static {
        I6573.classes3Init0(2009);
    }
}
