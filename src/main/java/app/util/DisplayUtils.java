/*
 * Offers native methods that turn a float parameter named dp, sp or px into an int, methods that
 * read an int or an int array from a View, and a method that takes an alpha and a color and
 * returns a float. All of them are reached through INSTANCE.
 */
package app.util;

import android.support.util.I6573;
import android.view.View;

public final class DisplayUtils {
    public static final DisplayUtils INSTANCE;

    static {
        I6573.classes3Init0(745);
        INSTANCE = new DisplayUtils();
    }

    private DisplayUtils() {
    }

    public final native int o0o0OO0(float dp);

    public final native int ooOo0000(float sp);

    public final native int ooOo0oo0(float px);

    public final native int ooooo000(float px);

    public final native int[] oO0OO(View view);


    public final native float oO0Ooo(float alpha, int color);
    public final native int O000(View view);

    public final native int oo0ooOoo(View view) ;
}
