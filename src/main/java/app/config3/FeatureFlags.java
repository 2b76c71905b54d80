/*
 * Keeps one shared FeatureFlags, built in the static initializer after I6573.classes3Init0(636),
 * alongside static debug and release switches; its flag and string methods are all declared
 * native.
 */
package app.config3;

import android.support.util.I6573;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FeatureFlags {
    private static boolean debugMode;
    private static boolean releaseMode;
    public static final FeatureFlags INSTANCE;

    private static final AtomicBoolean initialized;

    static {
        I6573.classes3Init0(636);
        INSTANCE = new FeatureFlags();
        // True as soon as the static block ends.
        initialized = new AtomicBoolean(true);
    }

    native private final boolean oO0Ooo();
    native public final boolean O000();

    native public final void oO0OO(boolean debugMode);
    native public final boolean oo0ooOoo();

    native public final String ooOo0oo0(String input);

    private FeatureFlags() {}
}
