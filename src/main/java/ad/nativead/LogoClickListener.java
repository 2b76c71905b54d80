/*
 * Sends every click on the view it is attached to into creative.onAdClick, ignoring which view was
 * clicked.
 */
package ad.nativead;

import android.view.View;

public class LogoClickListener implements View.OnClickListener {
    public final NativeAd creative;

    public LogoClickListener(NativeAd creative) {
        this.creative = creative;
    }

    @Override
    public void onClick(View view) {
        creative.onAdClick();
    }
}
