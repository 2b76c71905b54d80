/*
 * Provides Gson instances as an oO0Ooo<Gson> over an AppContainer; the static oO0Ooo returns such
 * a provider for a container and oo0ooOoo a Gson.
 */
package app.container;

import android.support.util.I6573;

import com.google.gson.Gson;

import o0o0OO0.oO0Ooo.oO0Ooo;

public final class GsonProvider implements oO0Ooo<Gson> {
    private final AppContainer component;

    static {
        I6573.classes2Init0(46);
    }

    public GsonProvider(AppContainer component) {
        this.component = component;
    }

    @Override
    public native Gson get();

    public static native GsonProvider oO0Ooo(AppContainer component);

    public static native Gson oo0ooOoo(AppContainer component);
}
