/*
 * Reacts to a dialog being dismissed by running native code. The LikeAdLoader given at
 * construction is the only state this listener keeps.
 */
package ads.ui.adapter;

import android.content.DialogInterface;
import android.support.util.I6573;

import ad.nativead.LikeAdLoader;

public class DismissListener implements DialogInterface.OnDismissListener {
    public final LikeAdLoader loader;

    static {
        // Native setup for this class.
        I6573.classes3Init0(1838);
    }

    public DismissListener(NativeAdBridge bridge, LikeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public native void onDismiss(DialogInterface dialog);
}
