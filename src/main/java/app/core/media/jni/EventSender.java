/*
 * Two entry points, send and sendEvent, both end in one info-level log line under the tag
 * EventSender.
 */
package app.core.media.jni;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/** Reports an analytics event of the ad code; with no analytics service in the app it is written to the log. */
public final class EventSender {
    private static final String TAG = "EventSender";

    private EventSender() {
    }

    public static void sendEvent(Context context, String event, Map<?, ?> params) {
        // The line is the event, a space, then the map's toString. For example, event open with
        // {a=1} logs "open {a=1}".
        Log.i(TAG, event + " " + params);
    }

    public static void send(Context context, String event, Map<?, ?> params) {
        // Same effect as sendEvent.
        sendEvent(context, event, params);
    }
}
