/*
 * Click listener that holds a NativeAdCardView in a final field and handles each click in native
 * onClick.
 */
package ad.nativead.banner;

import android.support.util.I6573;
import android.view.View;

public class ItemClickListener implements View.OnClickListener {
    public final NativeAdCardView card;

    public ItemClickListener(NativeAdCardView card) {
        this.card = card;
    }

    @Override
    public native void onClick(View view);


    static {
        I6573.classes3Init0(435);
    }
}
