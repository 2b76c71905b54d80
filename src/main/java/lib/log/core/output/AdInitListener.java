/*
 * Writes at debug level and swaps a null message for an empty string, because Log.d throws on a
 * null message.
 */
package lib.log.core.output;

import android.util.Log;

/** Log output of the ad set-up: writes each message to the Android log under the caller's tag. */
public final class AdInitListener {
    private AdInitListener() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message == null ? "" : message);
    }
}
