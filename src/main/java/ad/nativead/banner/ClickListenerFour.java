/*
 * Click listener holding a final AdTouchHandler owner, the second such listener alongside
 * ClickListenerOne. The owner is set in the constructor, and onClick is native.
 */
package ad.nativead.banner;

import android.support.util.I6573;
import android.view.View;

public final class ClickListenerFour implements View.OnClickListener {
    public final AdTouchHandler owner;

    static {
        I6573.classes3Init0(1366);
    }

    public ClickListenerFour(AdTouchHandler owner) {
        this.owner = owner;
    }

    @Override
    public final native void onClick(View v);
}
