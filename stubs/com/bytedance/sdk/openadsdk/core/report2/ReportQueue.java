// Stand-in for the ad SDK's report queue under another name: reports go to the SDK's own queue
// (EventReporter.enqueueDefault of this package).
package com.bytedance.sdk.openadsdk.core.report2;

import com.bytedance.sdk.openadsdk.event.callback.ResultCallback;

public class ReportQueue {
    private static final ReportQueue INSTANCE = new ReportQueue();
    public Object enqueueDefault(Object p0, String p1) {
        if (p0 instanceof ResultCallback) EventReporter.getInstance().enqueueDefault((ResultCallback) p0, p1);
        return null;
    }
    public static com.bytedance.sdk.openadsdk.core.report2.ReportQueue getInstance() { return INSTANCE; }
}
