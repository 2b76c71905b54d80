/*
 * Singleton wrapping an AtomicReference to an AppController. Both the getter and the
 * boolean-returning setter are native.
 */
package app.provider.api;

import android.support.util.I6573;

import java.util.concurrent.atomic.AtomicReference;

public final class AppControllerHolder {

    public static final AppControllerHolder INSTANCE;

    private static final AtomicReference<AppController> reference;

    static {
        I6573.classes3Init0(1438);
        INSTANCE = new AppControllerHolder();
        // A no-argument AtomicReference starts holding null, so reads before any set return null.
        reference = new AtomicReference<>();
    }

    private AppControllerHolder() {}

    public final native AppController oO0Ooo();

    public final native boolean ooOo0oo0(AppController appController);
}
