// Stand-in for the ad SDK's log sink (com.bytedance.sdk.component.LogSink): where crash reports write their lines, and its writer.
package com.bytedance.sdk.component;

public interface LogSink {
    void log(String tag, String message);

    void logThrowable(String tag, Throwable error);

    /** Where the lines are written; flushed after a report. */
    java.io.PrintWriter getWriter();
}
