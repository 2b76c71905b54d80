/*
 * Implements the applog ILogger by handing each message and Throwable to a native log method,
 * keeping the AnalyticsTracker passed in as a final field.
 */
package com.selrito;

import android.support.util.I6573;

import com.bytedance.applog.ILogger;

public class TrackerLogger implements ILogger {

    public final AnalyticsTracker tracker;

    static {
        I6573.classes4Init0(157);
    }

    public TrackerLogger(AnalyticsTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public native void log(String message, Throwable throwable);
}
