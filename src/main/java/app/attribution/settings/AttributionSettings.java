/*
 * Process-wide singleton that holds an enabled flag for attribution. The flag is loaded from
 * persistent key-value storage during static initialisation, and native methods read it, change it
 * or apply an integer limit.
 */
package app.attribution.settings;

import android.support.util.I6573;

import app.storage3.StorageManager;
import app.security.strings.codec.StringCodec;

public final class AttributionSettings {
    public static final AttributionSettings INSTANCE;
    private static boolean ENABLED;
    private static final int HTTP_FORBIDDEN = 403;
    private static final int HTTP_NOT_FOUND = 404;
    private static final int HTTP_INTERNAL_ERROR = 500;
    private static final int HTTP_BAD_REQUEST = 400;

    static {
        // Runs first in the static block, before INSTANCE or ENABLED are assigned.
        I6573.classes3Init0(1222);
        INSTANCE = new AttributionSettings();
        // Read once, when the class is first initialised. It falls back to false when the stored
        // key is absent.
        ENABLED = StorageManager.INSTANCE.getMMKV().getBoolean(StringCodec.decode(new byte[]{}, 153), false);
    }

    private AttributionSettings() {}

    public final native boolean oO0Ooo();
    public final native void oo0ooOoo(boolean enabled);
    public final native void ooOo0oo0(int limit);
}
