// Stand-in for the ad SDK's report queue under another name: reports go to the SDK's own queue
// (core.report2.EventReporter.enqueueDefault).
package com.bytedance.sdk.openadsdk.core.net;

import com.bytedance.sdk.openadsdk.core.report2.EventReporter;
import com.bytedance.sdk.openadsdk.event.callback.ResultCallback;

public class ReportDispatcher {
    private static final ReportDispatcher INSTANCE = new ReportDispatcher();
    public Object enqueueDefault(Object p0, String p1) {
        if (p0 instanceof ResultCallback) EventReporter.getInstance().enqueueDefault((ResultCallback) p0, p1);
        return null;
    }
    public static com.bytedance.sdk.openadsdk.core.net.ReportDispatcher getInstance() { return INSTANCE; }
}
