package app.analytics2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Keeps the application and the activity in front for the ad code. Registered as the
 * application's activity lifecycle callbacks, it follows each activity that starts or resumes.
 */
public final class ActivityBridge implements Application.ActivityLifecycleCallbacks {
    private static final ActivityBridge INSTANCE = new ActivityBridge();

    private Application application;
    private WeakReference<Activity> current = new WeakReference<>(null);

    private ActivityBridge() {
    }

    public static ActivityBridge getInstance() {
        return INSTANCE;
    }

    public static ActivityBridge getInstance9() {
        return INSTANCE;
    }

    public Application getApplication() {
        return application;
    }

    public Context getContext() {
        Activity activity = getCurrentActivity();
        return activity != null ? activity : application;
    }

    public Activity getCurrentActivity() {
        return current.get();
    }

    public Activity getActivity() {
        return getCurrentActivity();
    }

    public Activity getSessionCache() {
        return getCurrentActivity();
    }

    private void track(Activity activity) {
        application = activity.getApplication();
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        track(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        track(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (current.get() == activity) {
            current.clear();
        }
    }

    /** Told of each request that got its response. */
    public interface PairCallback {
        void oO0Ooo(AdRequest request, AdResponse response);
    }
}
