// Stand-in for the ad SDK's WebResourceConfig: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.web;

public class WebResourceConfig {
    private boolean cacheEnabled;
    private boolean recordEnabled;
    public boolean isCacheEnabled() { return cacheEnabled; }
    public boolean isRecordEnabled() { return recordEnabled; }
    public void setCacheEnabled(boolean p0) { this.cacheEnabled = p0; }
    public void setRecordEnabled(boolean p0) { this.recordEnabled = p0; }
}
