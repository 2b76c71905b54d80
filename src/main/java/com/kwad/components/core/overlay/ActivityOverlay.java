/*
 * Adds a full-size OverlayView for an ad on top of the current activity's content view and removes
 * it again. show takes the activity from ActivityTracker, prefers a window stored by setWindow,
 * adds the view to android.R.id.content, registers a lifecycle listener and calls onShow. release
 * removes the view, calls onDismiss and unregisters the listener. It is reached through the
 * OverlayCallback dismiss or when the host activity is destroyed, and does its work at most once
 * per instance.
 */
package com.kwad.components.core.overlay;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.kwad.sdk.context.ContextUtils2;
import com.kwad.sdk.core.lifecycle.ActivityLifecycleAdapter;
import com.kwad.sdk.core.lifecycle.ActivityTracker;
import com.kwad.sdk.core.lifecycle.LifecycleListener;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.strdecode.runtime.core.StringDecoder;

import java.lang.ref.WeakReference;

import stringtable.runtime.text.decode.impl.TextDecoder;

public final class ActivityOverlay implements OverlayCallback {
    private ViewGroup container;
    private OverlayView overlayView;
    private OverlayListener listener;
    /**
     * Guards release so onDismiss fires at most once per instance.
     */
    private boolean released;
    /**
     * Weak, so the overlay does not keep a destroyed activity alive; compared on destruction to
     * ignore other activities.
     */
    private WeakReference<Activity> activityRef;

    /**
     * Static and shared by all instances; if its window has been collected, get() yields null and
     * show ends in its catch block returning false.
     */
    private static WeakReference<Window> windowRef;

    public static void clearWindowRef() {
        if (windowRef != null) {
            windowRef.clear();
        }
        windowRef = null;
    }

    public static void setWindow(Window window) {
        windowRef = new WeakReference<>(window);
    }

    @Override
    public void dismiss() {
        release();
    }

    // Releases the overlay once its host activity is destroyed.
    private final LifecycleListener<Activity> activityListener = new ActivityLifecycleAdapter() {
        @Override
        public void onDestroyed(Object activity) {
            // Forwards generic destroy events to onActivityDestroyed.
            onActivityDestroyed((Activity) activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            super.onActivityDestroyed(activity);
            ActivityTracker.getInstance();
            // The listener is removed on the first destroyed activity, host or not, so only that
            // first event can trigger release.
            ActivityTracker.removeListener(this);
            // activityRef is set in show before this listener is registered, so it is non-null
            // here.
            if (activity.equals(activityRef.get())) {
                release();
            }
        }
    };

    private void release() {
        if (released) {
            return;
        }
        released = true;
        // listener is set by show; onDismiss runs before the view is removed.
        listener.onDismiss();
        if (container != null && overlayView != null) {
            container.removeView(overlayView);
        }
        ActivityTracker.getInstance();
        ActivityTracker.removeListener(activityListener);
    }

    public boolean show(AdTemplate adTemplate, OverlayListener listener) {
        try {
            this.listener = listener;
            ActivityTracker.getInstance();
            Activity activity = ActivityTracker.getCurrentActivity();
            if (activity == null || activity.isFinishing()) {
                Logger2.d(StringDecoder.decodeString(new byte[]{}, 227), TextDecoder.decodeString(new byte[]{}, 234) + activity);
                return false;
            }
            // A window from setWindow takes priority over the current activity's own window,
            // whatever activity it belongs to.
            Window window = windowRef != null ? windowRef.get() : activity.getWindow();
            View view = window.getDecorView().findViewById(android.R.id.content);
            // Returns false before registering anything when the content view is missing or not a
            // ViewGroup.
            if (!(view instanceof ViewGroup)) {
                return false;
            }
            activityRef = new WeakReference<>(activity);
            Context contextIfNeed = ContextUtils2.wrapContextIfNeed(activity);
            overlayView = new OverlayView(contextIfNeed, adTemplate, this);
            ActivityTracker.getInstance();
            // Registered before the view is added, so the listener stays registered if addView
            // throws and the catch returns false.
            ActivityTracker.addListener(activityListener);
            container = (ViewGroup) view;
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            container.addView(overlayView, layoutParams);
            listener.onShow();
            return true;
        } catch (Throwable e) {
            Logger2.d(TextDecoder.decodeString(new byte[]{}, 243), TextDecoder.decodeString(new byte[]{}, 144) + e);
            Logger2.printStackTrace(e);
            return false;
        }
    }
}
