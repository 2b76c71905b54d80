/*
 * Declares analytics calls for application set-up, the activity lifecycle and events. Two default
 * methods, onEvent and report, forward their arguments unchanged to logEvent, so an implementation
 * only has to provide logEvent to serve all three names. Event data arrives in two map forms:
 * string labels for logEvent and its aliases, and object values for trackCustom and trackRealTime.
 */
package oo0ooOoo.oO0O0oo0.ooOo0oo0.oO0Ooo.oOOOo0Oo.callback;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.HashMap;

import app.analytics.framework.module.service.init.InitCallback;

/** The analytics service: follows the application and its activities and records events. */
public interface ContextHolder {

    void init(Context context);

    void attachApplication(Application application);

    void attachBaseContext(Application application, Context context);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onCreate(Activity activity);

    void onDestroy(Activity activity);

    void setInitCallback(InitCallback initCallback);

    void logEvent(Context context, String eventId, HashMap<String, String> labels);

    void trackCustom(String eventId, HashMap<String, Object> data);

    void trackRealTime(String eventId, HashMap<String, Object> param);

    void flush();

    /** The ad code records its events under this name; they are logged events. */
    default void onEvent(Context context, String eventId, HashMap<String, String> labels) {
        logEvent(context, eventId, labels);
    }

    /** The ad code reports its data under this name; it is a logged event. */
    default void report(Context context, String eventId, HashMap<String, String> labels) {
        logEvent(context, eventId, labels);
    }
}
