/*
 * Despite its name, provides ForegroundAware values as an oO0Ooo<ForegroundAware> built on an
 * AppContainer; the static oO0Ooo is typed to return a provider for a container and oo0ooOoo a
 * ForegroundAware.
 */
package app.container;

import android.support.util.I6573;

import app.base.lifecycle.ForegroundAware;
import o0o0OO0.oO0Ooo.oO0Ooo;

public final class ApplicationProviderFactory implements oO0Ooo<ForegroundAware> {
    private final AppContainer component;

    static {
        I6573.classes2Init0(19);
    }

    public ApplicationProviderFactory(AppContainer component) {
        this.component = component;
    }

    @Override
    public native ForegroundAware get();

    public static native ApplicationProviderFactory oO0Ooo(AppContainer component);

    public static native ForegroundAware oo0ooOoo(AppContainer component);
}
