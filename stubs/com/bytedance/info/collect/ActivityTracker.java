// Stand-in for the crash SDK's activity tracker (com.bytedance.info.collect.ActivityTracker): follows the app's activities for crash reports.
package com.bytedance.info.collect;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    private static final int MAX_RECENT = 10;

    private final LinkedList<String> recent = new LinkedList<>();
    private final List<String> alive = new ArrayList<>();
    private int started;

    public ActivityTracker(Context context) {
        Context app = context.getApplicationContext();
        if (app instanceof Application) {
            ((Application) app).registerActivityLifecycleCallbacks(this);
        }
    }

    public synchronized boolean isForeground() {
        return started > 0;
    }

    /** The activities last created, oldest first. */
    public synchronized JSONArray toJson() {
        return new JSONArray(recent);
    }

    /** The activities still alive. */
    public synchronized JSONArray getRunningTasksJson() {
        return new JSONArray(alive);
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        String name = activity.getClass().getName();
        recent.add(name);
        if (recent.size() > MAX_RECENT) {
            recent.removeFirst();
        }
        alive.add(name);
    }

    @Override
    public synchronized void onActivityStarted(Activity activity) {
        started++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public synchronized void onActivityStopped(Activity activity) {
        if (started > 0) {
            started--;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        alive.remove(activity.getClass().getName());
    }
}
