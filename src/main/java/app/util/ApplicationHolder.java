/*
 * Provides one holder object, INSTANCE, which is built in the static initializer after
 * I6573.classes3Init0 runs. Its native methods take a Context, or return the Application or a
 * Context, and the static sApplication field is where the Application reference is kept.
 */
package app.util;

import android.app.Application;
import android.content.Context;
import android.support.util.I6573;

/**
 * 全局 Application 持有器。
 */
public final class ApplicationHolder {

    private ApplicationHolder() {
    }

    public static final ApplicationHolder INSTANCE;

    /** 持有 Application 的静态引用 */
    private static Application sApplication;

    static {
        I6573.classes3Init0(1613);
        INSTANCE = new ApplicationHolder();
    }

    public final native void oo0ooOoo(Context context);

    public final native Application oO0Ooo();

    public final native Context getContext();

    public final native Application ooOo0oo0(Context context);
}
