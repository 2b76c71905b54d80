/*
 * A bare frame layout that only passes the context to FrameLayout.
 */
package ad.nativead.banner;

import android.content.Context;
import android.widget.FrameLayout;

/** The frame of a banner ad whose clicks its container listener forwards. */
public class GgAdView extends FrameLayout {
    public GgAdView(Context context) {
        super(context);
    }
}
