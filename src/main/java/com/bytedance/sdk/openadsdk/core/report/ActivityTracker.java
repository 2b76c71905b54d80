/*
 * Forwards one activity lifecycle event from the SDK's own activity tracker to a caller's Listener
 * and then detaches. register installs an anonymous callbacks object through setExternalCallbacks.
 * The first create, start, resume, stop or destroy event passes null to setExternalCallbacks
 * before notifying the listener, so later events are not forwarded. Pause events only remember the
 * paused activity, which lets a later stop report whether the stopping activity is the one that
 * paused.
 */
package com.bytedance.sdk.openadsdk.core.report;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.bytedance.pangle.annotations.ForbidWrapParam;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;

import java.lang.ref.WeakReference;

import strings.protect.runtime.codec.cipher.StringCipher;

public class ActivityTracker {

    public interface Listener {
        void onEvent(String eventName);
    
        void onStateChanged(boolean isPaused);
    
        void onResumed();
    }

    /**
     * Static entry used from the anonymous callbacks, which pass ActivityTracker.this; it does
     * nothing when the SDK has no tracker.
     */
    public static void unregisterFrom(ActivityTracker tracker) {
        tracker.unregisterCallbacks();
    }

    private void unregisterCallbacks() {
        // Fully qualified because that tracker class shares this class's simple name.
        com.bytedance.sdk.openadsdk.core.device2.ActivityTracker activityTracker = AdSdkManager.getInstance().getActivityTracker();
        if (activityTracker == null) {
            return;
        }
        activityTracker.setExternalCallbacks((Application.ActivityLifecycleCallbacks) null);
    }

    public void register(final Listener listener) {
        // A null listener or a missing SDK tracker means nothing is registered and no event will
        // arrive.
        if (listener == null) {
            return;
        }
        com.bytedance.sdk.openadsdk.core.device2.ActivityTracker activityTracker = AdSdkManager.getInstance().getActivityTracker();
        if (activityTracker == null) {
            return;
        }
        activityTracker.setExternalCallbacks(new Application.ActivityLifecycleCallbacks() {
            // Weak so that remembering the paused activity does not keep it from being garbage
            // collected.
            private WeakReference<Object> pausedRef;
        
            private boolean isPausedActivity(@ForbidWrapParam Activity activity) {
                if (activity == null) {
                    return false;
                }
                WeakReference<Object> pausedRef = this.pausedRef;
                if (pausedRef == null) {
                    return false;
                }
                // Identity check against the last paused activity; false once the reference has
                // been cleared.
                return activity == pausedRef.get();
            }

            @Override
            public void onActivitySaveInstanceState(@ForbidWrapParam Activity activity, Bundle bundle) {
            }
        
            @Override
            public void onActivityCreated(@ForbidWrapParam Activity activity, Bundle bundle) {
                // Detaching before notifying means a registration forwards at most the first of
                // these events, even if the listener throws.
                unregisterFrom(ActivityTracker.this);
                listener.onEvent(StringCipher.decodeString(new byte[]{}, 159));
            }
        
            @Override
            public void onActivityDestroyed(@ForbidWrapParam Activity activity) {
                unregisterFrom(ActivityTracker.this);
                listener.onEvent(StringCipher.decodeString(new byte[]{}, 244));
            }
        
            @Override
            public void onActivityStarted(@ForbidWrapParam Activity activity) {
                unregisterFrom(ActivityTracker.this);
                listener.onEvent(StringCipher.decodeString(new byte[]{}, 176));
            }
        
            @Override
            public void onActivityResumed(@ForbidWrapParam Activity activity) {
                unregisterFrom(ActivityTracker.this);
                listener.onResumed();
            }
        
            @Override
            public void onActivityPaused(@ForbidWrapParam Activity activity) {
                // Does not detach, so a following stop can still be compared with this activity.
                this.pausedRef = new WeakReference<>(activity);
            }
        
            @Override
            public void onActivityStopped(@ForbidWrapParam Activity activity) {
                unregisterFrom(ActivityTracker.this);
                // Example: if activity A pauses and then A stops, this gives true; if A pauses and
                // B stops, or no pause was seen, it gives false.
                listener.onStateChanged(isPausedActivity(activity));
            }
        });
    }
}
