// Stand-in for the ad SDK's ReportSink: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.fb;

public class ReportSink {
    public Object put(String p0, String p1) { return null; }
}
