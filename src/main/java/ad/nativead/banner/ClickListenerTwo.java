/*
 * Click listener holding a final BannerAdView owner, set once in the constructor. Its native
 * onClick receives the clicked view.
 */
package ad.nativead.banner;

import android.support.util.I6573;
import android.view.View;

public final class ClickListenerTwo implements View.OnClickListener {
    public final BannerAdView owner;

    static {
        I6573.classes3Init0(2002);
    }

    public ClickListenerTwo(BannerAdView owner) {
        this.owner = owner;
    }

    @Override
    public final native void onClick(View v);
}
