/*
 * Holds no state of its own: every call asks AdManager2's singleton afresh, so results follow
 * whatever that manager last recorded.
 */
package app.analytics2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import ads.banner.manager.AdManager2;

/**
 * The application and the activity in front, for the ad code: the ones that {@link AdManager2}
 * follows, which the application's start registers for its activities' lifecycle.
 */
public final class ActivityBridge {
    private static final ActivityBridge INSTANCE = new ActivityBridge();

    private ActivityBridge() {
    }

    public static ActivityBridge getInstance() {
        return INSTANCE;
    }

    /**
     * A second accessor for the same instance; both return the one eagerly made singleton.
     */
    public static ActivityBridge getInstance9() {
        return INSTANCE;
    }

    public Application getApplication() {
        return AdManager2.getInstance().getApplication();
    }

    /**
     * Prefers the front activity and falls back to the application when none is tracked, so the
     * result is null only when AdManager2 holds neither.
     */
    public Context getContext() {
        Activity activity = getCurrentActivity();
        return activity != null ? activity : getApplication();
    }

    public Activity getCurrentActivity() {
        return AdManager2.getInstance().getTopActivity();
    }

    public Activity getActivity() {
        return getCurrentActivity();
    }

    /**
     * Returns the same front activity as getCurrentActivity and getActivity.
     */
    public Activity getSessionCache() {
        return getCurrentActivity();
    }

    /** Told of each request that got its response. */
    public interface PairCallback {
        void oO0Ooo(AdRequest request, AdResponse response);
    }
}
