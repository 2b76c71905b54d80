/*
 * Applies settings to a Window through native methods on INSTANCE. Some take a color int, one
 * takes flags, and others take only the window, while oO0Ooo returns an int read through a
 * Context. INSTANCE is assigned in the static block at the end of the class, after
 * I6573.classes3Init0 runs.
 */
package app.util;

import android.content.Context;
import android.support.util.I6573;
import android.view.Window;

public final class WindowUtils {

    private WindowUtils() {
    }

    private final native void oOOoo0OO(Window window);

    private final native void ooOo0000(Window window);

    public final native int oO0Ooo(Context context);

    public final native void O000(Window window, int color);

    public final native void oO0OO(Window window, int color);

    public final native void o0o0OO0(Window window);

    public final native void ooooo000(Window window, int flags);

    public final native void oo0ooOoo(Window window);

    public final native void ooOo0oo0(Window window);

    public static final WindowUtils INSTANCE;

    static {
        I6573.classes3Init0(1580);
        INSTANCE = new WindowUtils();
    }
}
