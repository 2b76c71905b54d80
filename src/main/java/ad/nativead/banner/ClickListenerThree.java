/*
 * Click listener holding a final AdClickHandler owner, as ClickListenerFive does. The owner is set
 * once in the constructor, and onClick is native.
 */
package ad.nativead.banner;

import android.support.util.I6573;
import android.view.View;

 public final class ClickListenerThree implements View.OnClickListener {
    public final AdClickHandler owner;

    static {
        I6573.classes3Init0(1913);
    }

    public ClickListenerThree(AdClickHandler owner) {
        this.owner = owner;
    }
    @Override
    public final native void onClick(View v);
}
