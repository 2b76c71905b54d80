/*
 * Provides Handler values as an oO0Ooo<Handler> backed by an AppContainer; its static methods take
 * a container and return a HandlerProvider or a Handler.
 */
package app.container;

import android.os.Handler;
import android.support.util.I6573;

import o0o0OO0.oO0Ooo.oO0Ooo;

public final class HandlerProvider implements oO0Ooo<Handler> {
    private final AppContainer component;

    static {
        I6573.classes2Init0(178);
    }

    public HandlerProvider(AppContainer component) {
        this.component = component;
    }

    @Override
    public native Handler get();

    public static native HandlerProvider oO0Ooo(AppContainer component);

    public static native Handler oo0ooOoo(AppContainer component);
}
