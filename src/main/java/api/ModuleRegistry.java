/*
 * Exposes one eagerly created instance whose only public method, oO0OO, is native, alongside
 * private native helpers returning lists of names and classes.
 */
package api;

import android.support.util.I6573;

import java.util.List;

public final class ModuleRegistry {

    public static final ModuleRegistry INSTANCE;

    static {
        I6573.classes3Init0(1421);
        // INSTANCE is built after the numbered setup call in the same block, so that call
        // completes first.
        INSTANCE = new ModuleRegistry();
    }

    private ModuleRegistry() {}

    public final native void oO0OO();

    private final native List<String> O000();

    private final native List<Class<?>> oo0ooOoo();

    private final native void oO0Ooo();

    private final native void ooOo0oo0();
}
