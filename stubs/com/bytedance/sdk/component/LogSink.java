// Stand-in for the ad SDK's log sink (com.bytedance.sdk.component.LogSink): where crash reports write their lines.
package com.bytedance.sdk.component;

public interface LogSink {
    void log(String tag, String message);

    void logThrowable(String tag, Throwable error);
}
