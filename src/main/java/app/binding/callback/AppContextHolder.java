/*
 * Keeps one shared instance, created in the static block, plus a public static Application field;
 * the three native instance methods either take or return an Application.
 */
package app.binding.callback;

import android.app.Application;
import android.support.util.I6573;

public final class AppContextHolder {
    static {
        I6573.classes3Init0(206);
        INSTANCE = new AppContextHolder();
    }

    public static final AppContextHolder INSTANCE;

    public static Application sApplication;

    private AppContextHolder() {}

    public final native Application getContext();
    public final native void oO0Ooo(Application application);
    public final native void ooOo0oo0(Application application);
}
