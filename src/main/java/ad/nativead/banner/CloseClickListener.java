/*
 * Holds the FullScreenAdView passed at construction in a final field. Each click on the close
 * control is handled by the native onClick.
 */
package ad.nativead.banner;

import android.support.util.I6573;
import android.view.View;

/**
 * 关闭点击监听器，处理关闭按钮点击事件。
 */
public class CloseClickListener implements View.OnClickListener {
    public final FullScreenAdView adView;


    public CloseClickListener(FullScreenAdView adView) {
        this.adView = adView;
    }

    @Override
    public native void onClick(View view);


    static {
        I6573.classes3Init0(955);
    }
}
