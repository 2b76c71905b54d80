/*
 * Process-wide singleton that implements both per-activity lifecycle callbacks and process
 * lifecycle events through DefaultLifecycleObserver. Its callbacks are native, and the state they
 * work on is public and static: the current resumed activity, ordered sets of resumed and visible
 * activities, and a LiveData for foreground state that starts as false. Because all of it is
 * static, every caller shares this one view of the state.
 */
package app.rx.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.util.I6573;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.common.codec.ByteDecoder;

import java.util.LinkedHashSet;

/**
 * The lint suppression covers the static Activity fields below, which keep each referenced
 * activity reachable for as long as it stays in them.
 */
@SuppressLint("StaticFieldLeak")
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    public static Activity resumedActivity;
    public static final ActivityTracker INSTANCE;
    /**
     * LinkedHashSet keeps insertion order and ignores a second add of the same activity.
     */
    public static final LinkedHashSet<Activity> resumedActivities;
    public static final LinkedHashSet<Activity> visibleActivities;
    /**
     * Starts as FALSE so observers get a defined value before any lifecycle event arrives.
     */
    public static final MutableLiveData<Boolean> foregroundLiveData;

    static {
        I6573.classesInit0(21);
        // Created before the sets and LiveData exist; this is harmless only because the
        // constructor is empty and reads none of them.
        INSTANCE = new ActivityTracker();
        ByteDecoder.decode(new byte[]{}, 188);
        resumedActivities = new LinkedHashSet<>();
        visibleActivities = new LinkedHashSet<>();
        foregroundLiveData = new MutableLiveData<>(Boolean.FALSE);
    }

    private ActivityTracker() {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public native void onActivityCreated(Activity activity, Bundle savedInstanceState);

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public native void onActivityDestroyed(Activity activity);

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public native void onActivityPaused(Activity activity);

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public native void onActivityResumed(Activity activity);

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public native void onActivitySaveInstanceState(Activity activity, Bundle outState);

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public native void onActivityStarted(Activity activity);

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public native void onActivityStopped(Activity activity);

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public native void onResume(LifecycleOwner owner);

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public native void onStop(LifecycleOwner owner);
}
