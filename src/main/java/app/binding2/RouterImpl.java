/*
 * Router implementation whose routing method and private Uri-building helper are both native;
 * class initialization first runs classes3Init0(1590).
 */
package app.binding2;

import android.content.Context;
import android.net.Uri;
import android.support.util.I6573;

public final class RouterImpl implements Router {

    static {
        I6573.classes3Init0(1590);
    }

    @Override
    public native void oO0Ooo(Context context, String str);

    private final native Uri ooOo0oo0(Context context, String str);
}
