/*
 * Counterpart of the primary callback for the secondary item: it has the same card field and a
 * native oO0Ooo that returns an int for an AdRequest.
 */
package ad.nativead.banner;

import android.support.util.I6573;

import ads.banner.manager.AdRequest;

public class SecondaryItemCallback implements AdItemView.ItemCountCallback {
    public final NativeAdCardView card;

    public SecondaryItemCallback(NativeAdCardView card) {
        this.card = card;
    }

    @Override
    public native int oO0Ooo(AdRequest request);


    static {
        I6573.classes3Init0(486);
    }
}
