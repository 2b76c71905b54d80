// Stand-in for the ad SDK's AdRecord: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.model.ad.data;

public class AdRecord {
    private String reportTag;
    public String getReportTag() { return reportTag; }
}
