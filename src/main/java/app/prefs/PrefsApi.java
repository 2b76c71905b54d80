/*
 * Defines a key-value preferences store with typed getters and setters for strings, primitives,
 * byte arrays, Parcelable and Serializable objects, plus removal of one key and clearing of all
 * keys. The nested PrefsApiDefaults class serves calls that leave out a default value. Each static
 * bridge takes the receiver, the arguments, a bitmask and a marker. It replaces the default with
 * the type's zero value when the mask asks for that, then forwards to the matching interface
 * method.
 */
package app.prefs;

import android.os.Parcelable;

import app.support.text.codec.bytes.StringCipher;

import com.shield.strings.codec.StringDecoder;

import java.io.Serializable;

public interface PrefsApi {
    String getString(String key, String defValue);

    <T extends Parcelable> T getParcelable(String key, Class<T> type);

    <T extends Serializable> T getSerializable(String key, Class<T> type);

    /**
     * Like the Parcelable and Serializable getters, this takes no default value, so
     * PrefsApiDefaults has no bridge for it.
     */
    byte[] getBytes(String key);

    void putString(String key, String value);

    void putParcelable(String key, Parcelable value);

    void putSerializable(String key, Serializable value);

    void putBytes(String key, byte[] value);

    void putBoolean(String key, boolean value);

    void putInt(String key, int value);

    void putLong(String key, long value);

    void putFloat(String key, float value);

    void putDouble(String key, double value);

    boolean getBoolean(String key, boolean defValue);

    int getInt(String key, int defValue);

    float getFloat(String key, float defValue);

    long getLong(String key, long defValue);

    double getDouble(String key, double defValue);

    void remove(String key);

    void clear();

    // Default-argument bridges: bit 2 of the mask means the caller left out the default value.
    public static final class PrefsApiDefaults {

        /**
         * Only the bit with value 2, standing for the second declared argument, is tested. For
         * example, getString(p, "k", "x", 2, null) reads with "" as the default, while mask 0
         * keeps "x".
         */
        public static String getString(PrefsApi prefsApi, String key, String defValue, int mask, Object marker) {
            // Callers must pass null here: any other marker aborts with
            // UnsupportedOperationException before the store is touched.
            if (marker != null) {
                throw new UnsupportedOperationException(StringDecoder.decodeString(new byte[]{}, 148));
            }
            if ((mask & 2) != 0) {
                defValue = "";
            }
            return prefsApi.getString(key, defValue);
        }

        public static double getDouble(PrefsApi prefsApi, String key, double defValue, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException(StringDecoder.decodeString(new byte[]{}, 51));
            }
            // Bits other than 2 are ignored, so mask 3 still replaces defValue with 0.0, while
            // mask 1 leaves it as passed.
            if ((2 & mask) != 0) {
                defValue = 0.0d;
            }
            return prefsApi.getDouble(key, defValue);
        }

        public static float getFloat(PrefsApi prefsApi, String key, float defValue, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException(StringDecoder.decodeString(new byte[]{}, 184));
            }
            if ((mask & 2) != 0) {
                defValue = 0.0f;
            }
            return prefsApi.getFloat(key, defValue);
        }

        /**
         * Same null-marker check and substitution: an omitted default becomes false.
         */
        public static boolean getBoolean(PrefsApi prefsApi, String key, boolean defValue, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException(StringCipher.decodeString(new byte[]{}, 234));
            }
            if ((mask & 2) != 0) {
                defValue = false;
            }
            return prefsApi.getBoolean(key, defValue);
        }

        public static long getLong(PrefsApi prefsApi, String key, long defValue, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException(StringCipher.decodeString(new byte[]{}, 242));
            }
            if ((mask & 2) != 0) {
                defValue = 0;
            }
            return prefsApi.getLong(key, defValue);
        }

        /**
         * The int and long bridges both fall back to 0 when bit 2 is set.
         */
        public static int getInt(PrefsApi prefsApi, String key, int defValue, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException(StringCipher.decodeString(new byte[]{}, 61));
            }
            if ((mask & 2) != 0) {
                defValue = 0;
            }
            return prefsApi.getInt(key, defValue);
        }
    }
}
