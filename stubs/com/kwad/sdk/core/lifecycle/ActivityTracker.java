// stand-in for the ad SDK's ActivityTracker: follows the activities of the application (the process's, else the
// one that the app's ActivityBridge knows) and tells its listeners when an activity is created, resumed, paused or
// destroyed; the activity in front is the ActivityBridge's.
package com.kwad.sdk.core.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    private static com.kwad.sdk.core.lifecycle.ActivityTracker sInstance;
    private static final List<LifecycleListener<Activity>> LISTENERS = new CopyOnWriteArrayList<>();
    private static final List<ActivityLifecycleListener> ACTIVITY_LISTENERS = new CopyOnWriteArrayList<>();
    private Application application;

    public static void addListener(com.kwad.sdk.core.lifecycle.LifecycleListener<android.app.Activity> listener) {
        LISTENERS.add(listener);
    }
    public android.app.Application getApplication() {
        return application;
    }
    public static android.app.Activity getCurrentActivity() {
        return app.analytics2.ActivityBridge.getInstance().getCurrentActivity();
    }
    public static synchronized com.kwad.sdk.core.lifecycle.ActivityTracker getInstance() {
        if (sInstance == null) {
            sInstance = new com.kwad.sdk.core.lifecycle.ActivityTracker();
        }
        sInstance.follow();
        return sInstance;
    }
    private void follow() {
        Context context = com.kwad.sdk.service.ServiceProvider.getContext();
        Application current = context instanceof Application ? (Application) context
                : app.analytics2.ActivityBridge.getInstance().getApplication();
        if (current != null && current != application) {
            application = current;
            application.registerActivityLifecycleCallbacks(this);
        }
    }
    public static void registerListener(com.kwad.sdk.core.lifecycle.ActivityLifecycleListener listener) {
        ACTIVITY_LISTENERS.add(listener);
    }
    public static void removeListener(com.kwad.sdk.core.lifecycle.LifecycleListener<android.app.Activity> listener) {
        LISTENERS.remove(listener);
    }
    public static void unregisterListener(com.kwad.sdk.core.lifecycle.ActivityLifecycleListener listener) {
        ACTIVITY_LISTENERS.remove(listener);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        for (LifecycleListener<Activity> listener : LISTENERS) {
            listener.onObjectCreated(activity, savedInstanceState);
        }
    }
    @Override
    public void onActivityStarted(Activity activity) {
    }
    @Override
    public void onActivityResumed(Activity activity) {
        for (ActivityLifecycleListener listener : ACTIVITY_LISTENERS) {
            listener.onResume(activity);
        }
    }
    @Override
    public void onActivityPaused(Activity activity) {
        for (ActivityLifecycleListener listener : ACTIVITY_LISTENERS) {
            listener.onPause(activity);
        }
    }
    @Override
    public void onActivityStopped(Activity activity) {
    }
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
    @Override
    public void onActivityDestroyed(Activity activity) {
        for (LifecycleListener<Activity> listener : LISTENERS) {
            listener.onDestroyed(activity);
        }
    }
}
