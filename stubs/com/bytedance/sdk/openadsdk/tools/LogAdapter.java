// Stand-in for the ad SDK's LogAdapter: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.tools;

import com.bytedance.sdk.component.LogSink;

public class LogAdapter {
    public static LogSink logSink;
    public static void setLogger(Object p0, boolean p1) {}
}
