/*
 * Provides Application values as an oO0Ooo<Application> over a stored AppContainer; the static
 * oO0Ooo is typed to return a provider for a given container, and oo0ooOoo an Application.
 */
package app.container;

import android.app.Application;
import android.support.util.I6573;

import o0o0OO0.oO0Ooo.oO0Ooo;

public final class ApplicationProvider implements oO0Ooo<Application> {
    private final AppContainer component;

    static {
        I6573.classes2Init0(334);
    }

    public ApplicationProvider(AppContainer component) {
        this.component = component;
    }

    @Override
    public native Application get();

    public static native ApplicationProvider oO0Ooo(AppContainer component);

    public static native Application oo0ooOoo(AppContainer component);
}
