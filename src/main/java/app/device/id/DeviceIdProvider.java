/*
 * Singleton that supplies a device identifier through native methods. Two of them take a Context,
 * and a static field caches the result, starting empty.
 */
package app.device.id;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.util.I6573;

public final class DeviceIdProvider {

    public static final DeviceIdProvider INSTANCE;
    private static String CACHED_ID;

    static {
        I6573.classes3Init0(103);
        INSTANCE = new DeviceIdProvider();
        // Empty until a native method stores an identifier through the single-string setter.
        CACHED_ID = "";
    }

    private DeviceIdProvider() {}

    /**
     * Lint warnings for missing permission checks and newer-API calls are suppressed for this
     * method only.
     */
    @SuppressLint({"MissingPermission", "NewApi"})
    private final native String oO0Ooo(Context context);
    private final native String O000(Context context);
    private final native String ooOo0oo0();
    private final native void oO0OO(String id);
    public final native String oo0ooOoo();
}
