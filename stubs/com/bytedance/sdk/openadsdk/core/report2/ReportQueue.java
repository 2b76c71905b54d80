// Stand-in for the ad SDK's ReportQueue: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.report2;

public class ReportQueue {
    private static final ReportQueue INSTANCE = new ReportQueue();
    public Object enqueueDefault(Object p0, String p1) { return null; }
    public static com.bytedance.sdk.openadsdk.core.report2.ReportQueue getInstance() { return INSTANCE; }
}
