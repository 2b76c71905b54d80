/*
 * Reads and writes strings in MMKV stores opened by id on each call; MMKV must already be
 * initialised.
 */
package app.core.media.jni;

import com.tencent.mmkv.MMKV;

/** Named key-value files for the ad code: a string under a key, in the store of the given name. */
public final class PreferenceStore {
    private PreferenceStore() {
    }

    public static String getString(String name, String key, String defValue) {
        // defValue is returned when the key is absent from that store.
        return MMKV.mmkvWithID(name).decodeString(key, defValue);
    }

    public static void putString(String name, String key, String value) {
        MMKV.mmkvWithID(name).encode(key, value);
    }
}
