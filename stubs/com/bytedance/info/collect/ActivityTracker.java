// Stand-in for the crash SDK's activity tracker (com.bytedance.info.collect.ActivityTracker): follows the app's activities through the
// application's lifecycle callbacks, for the crash report.
package com.bytedance.info.collect;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    private final Context context;
    private final List<String> created = new ArrayList<>();
    private int started;

    public ActivityTracker(Context context) {
        this.context = context.getApplicationContext();
        if (this.context instanceof Application) {
            ((Application) this.context).registerActivityLifecycleCallbacks(this);
        }
    }

    public synchronized boolean isForeground() {
        return started > 0;
    }

    /** The activities alive now, oldest first. */
    public synchronized JSONArray toJson() {
        return new JSONArray(created);
    }

    public JSONArray getRunningTasksJson() {
        JSONArray out = new JSONArray();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            for (ActivityManager.AppTask task : am.getAppTasks()) {
                ActivityManager.RecentTaskInfo info = task.getTaskInfo();
                out.put(info.baseActivity == null ? String.valueOf(info.taskId) : info.baseActivity.flattenToShortString());
            }
        }
        return out;
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle state) {
        created.add(activity.getClass().getName());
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
        started = Math.max(0, started - 1);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        created.remove(activity.getClass().getName());
    }
}
