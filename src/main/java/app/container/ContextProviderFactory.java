/*
 * Despite its name, provides AppLifecycleTracker values rather than a Context, implementing
 * oO0Ooo<AppLifecycleTracker> over a stored AppContainer; the static oO0Ooo returns a provider and
 * oo0ooOoo a tracker.
 */
package app.container;

import android.support.util.I6573;

import app.base.lifecycle.AppLifecycleTracker;
import o0o0OO0.oO0Ooo.oO0Ooo;

public final class ContextProviderFactory implements oO0Ooo<AppLifecycleTracker> {
    private final AppContainer component;

    static {
        I6573.classes2Init0(346);
    }

    public ContextProviderFactory(AppContainer component) {
        this.component = component;
    }

    @Override
    public native AppLifecycleTracker get();

    public static native ContextProviderFactory oO0Ooo(AppContainer component);

    public static native AppLifecycleTracker oo0ooOoo(AppContainer component);
}
