// Stand-in for the ad SDK's ReportDispatcher: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.net;

public class ReportDispatcher {
    private static final ReportDispatcher INSTANCE = new ReportDispatcher();
    public Object enqueueDefault(Object p0, String p1) { return null; }
    public static com.bytedance.sdk.openadsdk.core.net.ReportDispatcher getInstance() { return INSTANCE; }
}
