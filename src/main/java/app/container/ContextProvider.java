/*
 * Provides Context values as an oO0Ooo<Context> over an AppContainer held in a final field; the
 * static oO0Ooo and oo0ooOoo take a container and return a provider or a Context.
 */
package app.container;

import android.content.Context;
import android.support.util.I6573;

import o0o0OO0.oO0Ooo.oO0Ooo;

public final class ContextProvider implements oO0Ooo<Context> {
    private final AppContainer component;

    static {
        I6573.classes2Init0(90);
    }

    public ContextProvider(AppContainer component) {
        this.component = component;
    }

    @Override
    public native Context get();

    public static native ContextProvider oO0Ooo(AppContainer component);

    public static native Context oo0ooOoo(AppContainer component);
}
