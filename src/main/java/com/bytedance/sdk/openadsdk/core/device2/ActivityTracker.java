/*
 * Tracks the app's activities through the Android lifecycle callbacks. Every callback except
 * created and save-instance-state is reposted to a Handler from getMainHandler and handled there,
 * so lifecycle state changes are processed one at a time on that handler's looper. Started
 * activities are counted by their toString() names. When the last one stops, the app is marked as
 * in background and visibility listeners get onBackground; the next start reverses this. Resumed
 * activities are kept by hash code and by weak reference for isResumed and isWindowFocused.
 * Actions queued with addPendingRunnable run when their activity is destroyed. Stops and restarts
 * also queue duration reports unless reporting is disabled.
 */
package com.bytedance.sdk.openadsdk.core.device2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Window;

import com.bytedance.pangle.annotations.ForbidWrapParam;
import com.bytedance.sdk.component.adexpress.ActivityDestroyListener;
import com.bytedance.sdk.component.config.ConfigFetcher;
import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.executor.TaskExecutor;
import com.bytedance.sdk.component.storage.EncryptorProvider;
import com.bytedance.sdk.component.cache.store.CacheStore;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.MainHandler;
import com.bytedance.sdk.openadsdk.app.state.AppStateNotifier;
import com.bytedance.sdk.openadsdk.ats.AutoService;
import com.bytedance.sdk.openadsdk.core.AdCoreConfig;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.AdSettings;
import com.bytedance.sdk.openadsdk.core.AdStatsStore;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.report.EventReporter;
import com.bytedance.sdk.openadsdk.params.RequestBuilder;
import com.bytedance.sdk.openadsdk.util.MainThreadRunner;
import com.stringguard.runtime.decode.StringDecoder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Function;

import guard.runtime.text.codec.impl.TextDecoder;

/**
 * Activity 生命周期统一管理器
 * 负责全局 Activity 生命周期追踪、前后台切换监听和 resume 动作分发
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Set true by handleStopped when the last started activity stops, and set false when an
     * activity name not yet started begins.
     */
    private final AtomicBoolean inBackground = new AtomicBoolean(false);
    /**
     * Hash codes of activities resumed and not yet destroyed; pausing does not remove an entry,
     * only handleDestroyed does.
     */
    private final HashSet<Integer> resumedActivityHashes = new HashSet<>();
    /**
     * Single listener called on every resume until clearResumeListener nulls it.
     */
    private volatile ResumeListener resumeListener;
    private volatile VisibilityListener visibilityListener;
    /**
     * One forwarded set of lifecycle callbacks; setExternalCallbacks replaces any previous one,
     * and save-instance-state is never forwarded.
     */
    private volatile Application.ActivityLifecycleCallbacks externalCallbacks;
    /**
     * Last resumed activity, held weakly; handleDestroyed clears it only if the destroyed activity
     * is the one it points at.
     */
    private volatile WeakReference<Activity> resumedActivity;
    /**
     * Destroy listeners held weakly; entries whose referent was collected are skipped during
     * dispatch but stay in the list.
     */
    private volatile CopyOnWriteArrayList<WeakReference<ActivityDestroyListener>> adExpressRefs = new CopyOnWriteArrayList<>();
    /**
     * Copy-on-write, so the loop in notifyVisibility iterates a snapshot even if a listener is
     * added during dispatch.
     */
    private volatile CopyOnWriteArrayList<VisibilityListener> visibilityListeners = new CopyOnWriteArrayList<>();
    /**
     * Most recently stopped activity; if that same instance starts again, handleStarted calls
     * reportPendingSession.
     */
    private volatile WeakReference<Activity> stoppedActivity;
    /**
     * toString() names of activities that are started and not yet stopped; this list becoming
     * empty is what marks the app as in background.
     */
    private final ArrayList<String> startedActivityNames = new ArrayList<>();
    /**
     * Chosen lazily on first use and then kept for the tracker's lifetime.
     */
    private Handler mainHandler;
    /**
     * Actions keyed by activity hashCode; both addPendingRunnable and handleDestroyed lock on this
     * array before touching it.
     */
    private SparseArray<Set<Runnable>> pendingRunnables = new SparseArray<>();
    /**
     * Wall-clock millis set on the first resume after resumedOnce was cleared; read by the
     * foreground duration report.
     */
    public static long foregroundStartTime;
    public static long foregroundEndTime;
    /**
     * Keeps foregroundStartTime from being overwritten on later resumes until the duration report
     * clears it.
     */
    public static boolean resumedOnce;

    public interface ResumeListener {
        void onResumed();
    }

    public interface VisibilityListener {
        void onForeground();
        void onBackground();
    }

    /**
     * Unlike the other events, creation is forwarded immediately on the calling thread instead of
     * being posted.
     */
    @Override
    public void onActivityCreated(@ForbidWrapParam Activity activity, Bundle savedInstanceState) {
        ResumeListener listener = this.resumeListener;
        Application.ActivityLifecycleCallbacks callbacks = this.externalCallbacks;
        if (callbacks != null) {
            callbacks.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityDestroyed(@ForbidWrapParam final Activity activity) {
        // The runnable keeps a strong reference to the activity until the handler runs it, so the
        // destroyed activity lives at least that long.
        getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                handleDestroyed(activity);
            }
        });
    };

    @Override
    public void onActivityPaused(@ForbidWrapParam final Activity activity) {
        getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                handlePaused(activity);
            }
        });
    }

    @Override
    public void onActivityResumed(@ForbidWrapParam final Activity activity) {
        getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                handleResumed(activity);
            }
        });
    }

    @Override
    public void onActivityStarted(@ForbidWrapParam final Activity activity) {
        getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                handleStarted(activity);
            }
        });
    }

    @Override
    public void onActivityStopped(@ForbidWrapParam final Activity activity) {
        getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                handleStopped(activity);
            }
        });
    }

    /**
     * Intentionally empty; externalCallbacks never receives this event.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    /**
     * The settings flag is read only on the first call. Later changes to useSharedHandler do not
     * switch the handler.
     */
    private Handler getMainHandler() {
        if (this.mainHandler == null) {
            if (SdkContext.getSettings().useSharedHandler()) {
                mainHandler = MainHandler.getHandler();
            } else {
                mainHandler = MainHandler.getDefaultHandler();
            }
        }
        return this.mainHandler;
    }

    /**
     * The order of steps is: forget the resumed hash, forward to external callbacks, notify the
     * weak destroy listeners, clear the resumed reference if it matches, then run the queued
     * actions.
     */
    private void handleDestroyed(@ForbidWrapParam Activity activity) {
        if (activity != null) {
            resumedActivityHashes.remove(activity.hashCode());
        }
        ResumeListener listener = this.resumeListener;
        Application.ActivityLifecycleCallbacks callbacks = this.externalCallbacks;
        if (callbacks != null) {
            callbacks.onActivityDestroyed(activity);
        }

        if (adExpressRefs != null && adExpressRefs.size() > 0) {
            for (WeakReference<ActivityDestroyListener> ref : adExpressRefs) {
                if (ref != null && ref.get() != null) {
                    // Each listener is called in its own try/catch, so one throwing listener does
                    // not stop the others from being notified.
                    try {
                        ref.get().onActivityDestroyed(activity);
                    } catch (Throwable th) {
                        Logger2.logThrowable(th);
                    }
                }
            }
        }

        WeakReference<Activity> resumeRef = resumedActivity;
        if (resumeRef != null && resumeRef.get() == activity) {
            resumedActivity = null;
        }

        // Run and drop the actions queued for this activity.
        if (activity != null) {
            // Activities whose hashCode values collide share one action set. The HashSet gives no
            // guarantee about the order in which its actions run.
            final int activityHash = activity.hashCode();
            synchronized (pendingRunnables) {
                Set<Runnable> runnables = pendingRunnables.get(activityHash);
                if (runnables != null) {
                    for (Runnable runnable : runnables) {
                        if (runnable != null) {
                            runnable.run();
                        }
                    }
                    pendingRunnables.remove(activityHash);
                }
            }
        }
    }

    /**
     * Step order on each resume: record the hash, notify the resume listener, forward, fetch
     * config, stamp the foreground start, record stats, store the weak reference, then start usage
     * timing and launch counting.
     */
    private void handleResumed(@ForbidWrapParam Activity activity) {
        if (activity != null) {
            resumedActivityHashes.add(activity.hashCode());
        }
        ResumeListener listener = this.resumeListener;
        if (listener != null) {
            listener.onResumed();
        }
        Application.ActivityLifecycleCallbacks callbacks = this.externalCallbacks;
        if (callbacks != null) {
            callbacks.onActivityResumed(activity);
        }

        // A config fetch is requested on every resume. Integer.parseInt throws
        // NumberFormatException out of this handler if the decoded text is not numeric.
        ConfigFetcher.fetchFor(SdkContext.getContext(), Integer.parseInt(TextDecoder.decode(new byte[]{}, 250)));
        if (!resumedOnce) {
            foregroundStartTime = System.currentTimeMillis();
            resumedOnce = true;
        }

        AdStatsStore.recordResume();
        // A null activity still replaces the reference, leaving a WeakReference whose get()
        // returns null.
        resumedActivity = new WeakReference<>(activity);
        // Usage timing is keyed by the activity class name. It starts here and stops in
        // handlePaused for the same name.
        if(!AdSdkManager.getInstance().isReportDisabled()) {
            if (activity != null && activity.getComponentName() != null) {
                UsageStats.getInstance().startTiming(activity.getComponentName().getClassName());
            }
            if (activity != null && activity.getIntent() != null) {
                LaunchCounter.getInstance().onLaunch(activity.getIntent());
            }
        }
    }

    /**
     * Pause stops usage timing and forwards the event. It leaves resumedActivityHashes unchanged,
     * so isResumed stays true until the activity is destroyed.
     */
    private void handlePaused(@ForbidWrapParam Activity activity) {
        ResumeListener listener = this.resumeListener;
        Application.ActivityLifecycleCallbacks callbacks = this.externalCallbacks;
        if (callbacks != null) {
            callbacks.onActivityPaused(activity);
        }
        if(!AdSdkManager.getInstance().isReportDisabled()) {
            if (activity != null && activity.getComponentName() != null) {
                UsageStats.getInstance().stopTiming(activity.getComponentName().getClassName());
            }
        }
    }

    /**
     * The activity must not be null, because toString() is called on it directly.
     */
    private void handleStarted(@ForbidWrapParam Activity activity) {
        // Checked before the name is added, so onForeground reaches visibility listeners only when
        // coming back from background. Example: A stops, the list becomes empty and inBackground
        // is true; A starts again, the listeners get onForeground, the list becomes [A] and the
        // flag is cleared.
        if (inBackground.get()) {
            notifyVisibility(true);
        }
        // AppStateNotifier.onForeground fires for every newly started name, not only on the
        // background-to-foreground switch. Starting B while A is still started also triggers it.
        if (!startedActivityNames.contains(activity.toString())) {
            startedActivityNames.add(activity.toString());
            inBackground.set(false);
            AppStateNotifier.onForeground();
        }

        // Compared by identity, so the pending-session report runs only when the exact instance
        // that stopped last is started again.
        if (stoppedActivity != null && stoppedActivity.get() != null &&
                stoppedActivity.get() == activity) {
            reportPendingSession();
        }

        ResumeListener listener = this.resumeListener;
        Application.ActivityLifecycleCallbacks callbacks = this.externalCallbacks;
        if (callbacks != null) {
            callbacks.onActivityStarted(activity);
        }

        // Cutout detection is requested on every start.
        ScreenUtils.detectCutoutAsync(activity);
    }

    /**
     * Can return null before any resume or after the resumed activity is destroyed, and get() may
     * return null once the activity is collected.
     */
    public WeakReference<Activity> getResumedActivityRef() {
        return this.resumedActivity;
    }

    /**
     * Returns fallback when there is no resumed activity, when it has been collected, or when it
     * has no window. Otherwise it reports whether the decor view currently has window focus.
     */
    public boolean isWindowFocused(boolean fallback) {
        WeakReference<Activity> resumeRef = this.resumedActivity;
        if (resumeRef == null) return fallback;
        Activity act = resumeRef.get();
        if (act == null) return fallback;
        Window window = act.getWindow();
        if (window == null) return fallback;
        return window.getDecorView().hasWindowFocus();
    }

    /**
     * Like handleStarted, this needs a non-null activity for toString(). The remaining steps run
     * on every stop, whether or not the app went to background.
     */
    private void handleStopped(@ForbidWrapParam Activity activity) {
        if (startedActivityNames.contains(activity.toString())) {
            startedActivityNames.remove(activity.toString());
            if (startedActivityNames.size() == 0) {
                inBackground.set(true);
                AppStateNotifier.onBackground();
                notifyVisibility(false);
            }
        }
        stoppedActivity = new WeakReference<>(activity);
        ResumeListener listener = this.resumeListener;
        Application.ActivityLifecycleCallbacks callbacks = this.externalCallbacks;
        if (callbacks != null) {
            callbacks.onActivityStopped(activity);
        }
        // With no host state function, isForeground() returns inBackground, so the report is
        // queued only while that flag is true, for example right after the last started activity
        // stopped.
        reportForegroundDuration();
        AutoService.load(EncryptorProvider.class).refresh();
    }

    /**
     * Matched by hashCode. The answer is true from resume until destroy, including while the
     * activity is paused.
     */
    public boolean isResumed(@ForbidWrapParam Activity activity) {
        if (activity == null) return false;
        return resumedActivityHashes.contains(activity.hashCode());
    }

    /**
     * Only delegates to UsageStats.countPending.
     */
    public void clearLaunchRecord() {
        UsageStats.getInstance().countPending();
    }

    public void setResumeListener(ResumeListener listener) {
        this.resumeListener = listener;
    }

    public void setExternalCallbacks(Application.ActivityLifecycleCallbacks callback) {
        this.externalCallbacks = callback;
    }

    /**
     * The listener is held weakly, so the caller must keep its own strong reference for it to be
     * notified. Adding the same listener twice creates two entries.
     */
    public void addExpressRef(ActivityDestroyListener callback) {
        WeakReference<ActivityDestroyListener> ref = new WeakReference<>(callback);
        adExpressRefs.add(ref);
    }

    /**
     * Duplicate registrations are skipped using equals. There is no matching removal here, so a
     * listener stays in the list for the tracker's lifetime.
     */
    public void addVisibilityListener(VisibilityListener listener) {
        if (!visibilityListeners.contains(listener)) {
            visibilityListeners.add(listener);
        }
    }

    /**
     * Returns false for a null activity or when the same runnable is already queued for that hash.
     * Queued actions run once, in handleDestroyed, and are then dropped.
     */
    public boolean addPendingRunnable(Activity activity, Runnable runnable) {
        if (activity == null) {
            return false;
        }
        final int activityHash = activity.hashCode();
        synchronized (pendingRunnables) {
            Set<Runnable> runnables = pendingRunnables.get(activityHash);
            if (runnables == null) {
                runnables = new HashSet<>();
                pendingRunnables.put(activityHash, runnables);
            }

            boolean res = runnables.add(runnable);
            return res;
        }
    }

    /**
     * The single visibilityListener is called before the list. Any Exception is swallowed, which
     * also skips every listener after the one that threw.
     */
    private void notifyVisibility(boolean isForeground) {
        try {
            if (isForeground) {
                VisibilityListener listener = this.visibilityListener;
                if (listener != null) {
                    listener.onForeground();
                }
                for (VisibilityListener cb : visibilityListeners) {
                    if (cb != null) {
                        cb.onForeground();
                    }
                }
            } else {
                VisibilityListener listener = this.visibilityListener;
                if (listener != null) {
                    listener.onBackground();
                }
                for (VisibilityListener cb : visibilityListeners) {
                    if (cb != null) {
                        cb.onBackground();
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    public void clearResumeListener() {
        if (this.resumeListener != null) {
            this.resumeListener = null;
        }
    }

    // Uses the host-supplied state function if present, else the tracked background flag.
    private boolean computeForegroundFlag() {
        Function<SparseArray<Object>, Object> foregroundFn = AdSdkManager.getInstance().getAppStateFunction();
        if (foregroundFn != null) {
            try {
                // A non-null result is unboxed as boolean, and null yields false. A
                // ClassCastException or any other Exception falls through to the inBackground
                // flag.
                SparseArray<Object> arr = RequestBuilder.newBuilder()
                        .type(2).valueType(Boolean.class).build();
                Object obj = foregroundFn.apply(arr);
                return obj != null && (boolean) obj;
            } catch (Exception e) {}
        }
        return inBackground.get();
    }

    public boolean isForeground() {
        return computeForegroundFlag();
    }

    public boolean removeExpressRef(ActivityDestroyListener callback) {
        WeakReference<ActivityDestroyListener> ref = new WeakReference<>(callback);
        return adExpressRefs.remove(ref);
    }

    public void setVisibilityListener(VisibilityListener listener) {
        this.visibilityListener = listener;
    }

    /**
     * Unless reporting is disabled, this posts a task through MainThreadRunner. The task reports
     * the time elapsed since a stored stop timestamp. It quits when no timestamp is stored (zero
     * or less), when the gap is non-positive or at least 86400000 ms (24 hours), or when either
     * stored string is empty. Example: a stop stored 300000 ms ago passes the check and reports
     * 300000.
     */
    private void reportPendingSession() {
        if (AdSdkManager.getInstance().isReportDisabled()) {
            return;
        }
        MainThreadRunner.post(new NamedRunnable(StringDecoder.decodeString(new byte[]{}, 45)) {
            @Override
            public void run() {
                CacheStore store = AdSettings.getCacheStore();
                long lastStopTime = store.getLong(StringDecoder.decodeString(new byte[]{}, 73), 0L);
                if (lastStopTime <= 0) {
                    return;
                }
                long duration = System.currentTimeMillis() - lastStopTime; // 停留时长（毫秒）
                if (duration >= 86400000 || duration <= 0) return;
                String adConfig = store.getString(StringDecoder.decodeString(new byte[]{}, 172), "");
                String redirectTarget = store.getString(StringDecoder.decodeString(new byte[]{}, 251), "");
                if (TextUtils.isEmpty(adConfig) ||
                        TextUtils.isEmpty(redirectTarget)) return;
                // One stored entry is removed before the event is sent.
                store.remove(StringDecoder.decodeString(new byte[]{}, 77));
                EventReporter.reportLongPair(duration, adConfig, redirectTarget);
            }
        });
    }


    /**
     * The task runs on the default executor. It clears resumedOnce so the next resume stamps a
     * fresh start time, then reports both times in whole seconds by integer division; for example
     * 123456789 ms becomes 123456.
     */
    private void reportForegroundDuration() {
        if (AdSdkManager.getInstance().isReportDisabled()) {
            return;
        }
        if (isForeground()) {
            NamedRunnable foregroundReport = new NamedRunnable(StringDecoder.decodeString(new byte[]{}, 119)) {
                @Override
                public void run() {
                    resumedOnce = false;
                    foregroundEndTime = System.currentTimeMillis();
                    // State is 0 if launchFlag was set and 1 otherwise. The flag is then cleared,
                    // so only the first report after it is set carries 0.
                    int foregroundState = AdCoreConfig.launchFlag.get()? 0: 1;
                    com.bytedance.sdk.openadsdk.core.report2.EventReporter.getInstance().reportDuration(foregroundStartTime / 1000, foregroundEndTime / 1000, foregroundState);
                    AdCoreConfig.launchFlag.set(false);
                }
            };
            TaskExecutor.executeDefault(foregroundReport);
        }
    }
}
