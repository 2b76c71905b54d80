/*
 * Exposes the settings one render request carries to its renderers. It also offers two nested
 * sinks: an error listener that takes a code and a message, and a tracker for pool reuse, load
 * start and layout.
 */
package com.bytedance.sdk.component.adexpress.timeout;

/**
 * A render request as its renderers read it: the time-out, the template key, which web view pool serves it, where
 * errors go and the tracker of its stages.
 */
public interface RenderCallback {
    int getTimeout();

    ErrorListener getErrorListener();

    String getKey();

    boolean useSecondaryPool();

    Tracker getTracker();

    interface ErrorListener {
        void onError(int code, String message);
    }

    interface Tracker {
        void recordReuse(boolean fromPool);

        void markLoadStart();

        void markLayout();
    }
}
