// stand-in for the ad SDK's app-state ActivityTracker: counts the started activities of the application that the
// lifecycle ActivityTracker follows, and tells its listeners when the app goes to the background and comes back
package com.kwad.sdk.core.appstate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    private static com.kwad.sdk.core.appstate.ActivityTracker sInstance;
    private static final List<AppStatusListener> LISTENERS = new CopyOnWriteArrayList<>();
    private Application application;
    private int started;

    public static synchronized com.kwad.sdk.core.appstate.ActivityTracker getInstance() {
        if (sInstance == null) {
            sInstance = new com.kwad.sdk.core.appstate.ActivityTracker();
        }
        android.app.Application current = com.kwad.sdk.core.lifecycle.ActivityTracker.getInstance().getApplication();
        if (current != null && current != sInstance.application) {
            sInstance.application = current;
            sInstance.started = 0;
            current.registerActivityLifecycleCallbacks(sInstance);
        }
        return sInstance;
    }
    // an activity of the app is started (counted from when the tracker began to follow them)
    public static boolean isAppOnForeground() {
        return getInstance().started > 0;
    }
    public static void registerListener(com.kwad.sdk.core.appstate.AppStatusListener listener) {
        LISTENERS.add(listener);
    }
    public static void unregisterListener(com.kwad.sdk.core.appstate.AppStatusListener listener) {
        LISTENERS.remove(listener);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            for (AppStatusListener listener : LISTENERS) {
                listener.onBackToForeground();
            }
        }
    }
    @Override
    public void onActivityStopped(Activity activity) {
        if (started > 0 && --started == 0) {
            for (AppStatusListener listener : LISTENERS) {
                listener.onBackToBackground();
            }
        }
    }
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }
    @Override
    public void onActivityResumed(Activity activity) {
    }
    @Override
    public void onActivityPaused(Activity activity) {
    }
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
