/*
 * Configuration store offered as one shared instance, with static name, default and key values
 * built once in the static initializer. Native methods read a string by offset and key with a
 * fallback default, store a key-value pair, and report six boolean flags. Another takes a data
 * string plus an optional extra map and is also reachable through the static bridge.
 */
package app.config6;

import android.support.util.I6573;

import app.support.strings.codec.internal.EncodedStrings;

import com.stringcodec.runtime.util.StringDecoder;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

public final class NativeConfig {

    public static final NativeConfig instance;

    private static final List<String> names;

    private static final List<String> defaults;

    private static final String primaryKey;

    private static final String secondaryKey;

    private NativeConfig() {
    }

    static {
        I6573.classes3Init0(85);
        instance = new NativeConfig();
        // With no elements this yields an empty list, so names starts empty.
        names = CollectionsKt.listOf(new String[]{});
        // Holds exactly one decoded default.
        defaults = CollectionsKt.listOf(StringDecoder.decodeString(new byte[]{}, 141));
        primaryKey = EncodedStrings.decode(new byte[]{}, 29);
        secondaryKey = EncodedStrings.decode(new byte[]{}, 86);
    }

    public final native String oO0OO(int offset, String key, String defaultValue);

    public final native String ooooo000(int offset, String key, String defaultValue);

    public final native void ooOo0000(String key, String value);

    public final native boolean O000();

    public final native boolean o0o0OO0();

    public final native boolean oO0Ooo();

    public final native boolean oo0ooOoo();

    public final native boolean ooOO0Oo();

    public final native boolean ooOo0oo0();

    public final native void oOOoo0OO(String data, HashMap<String, String> extra);

    // Default-argument bridge: bit 2 of the mask replaces the extra map with null.
    public static void putValuesDefault(NativeConfig config, String data, HashMap extra, int mask, Object unused) {
        // Mask 3 gives 3 & 2 = 2, so null is passed; mask 1 gives 0 and the map is kept.
        config.oOOoo0OO(data, (mask & 2) != 0 ? null : extra);
    }
}
