/*
 * Keeps one AppContext, built in the static block right after the class-init call, and lets
 * callers reach the Application statically. getApplication only forwards to that singleton's
 * native accessor, so it relies on the static block having finished.
 */
package app.base.lifecycle;

import android.app.Application;
import android.support.util.I6573;

import app.container.AppComponent;

public final class AppContext {
    private static AppComponent instance;
    public static final AppContext INSTANCE;

    static {
        I6573.classes2Init0(111);
        INSTANCE = new AppContext();
    }

    public final native void oO0OO(AppComponent component);

    public final native Application oO0Ooo();

    public static Application getApplication() {
        return INSTANCE.oO0Ooo();
    }

    public final native AppComponent ooOo0oo0();

    public final native CharSequence O000(int resId);

    public final native String oo0ooOoo(int resId);

    private AppContext() {
    }
}
