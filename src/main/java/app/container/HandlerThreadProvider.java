/*
 * Provides HandlerThread values as an oO0Ooo<HandlerThread> on top of an AppContainer; the static
 * oO0Ooo returns a provider for a container and oo0ooOoo a HandlerThread.
 */
package app.container;

import android.os.HandlerThread;
import android.support.util.I6573;

import o0o0OO0.oO0Ooo.oO0Ooo;

public final class HandlerThreadProvider implements oO0Ooo<HandlerThread> {

    private final AppContainer component;

    static {
        I6573.classes2Init0(75);
    }

    public HandlerThreadProvider(AppContainer component) {
        this.component = component;
    }

    @Override
    public native HandlerThread get();

    public static native HandlerThreadProvider oO0Ooo(AppContainer component);

    public static native HandlerThread oo0ooOoo(AppContainer component);
}
