// Stand-in for the ad SDK's DownloadCallback: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.download.callback;

public class DownloadCallback {
    private boolean reportedActive;
    public boolean hasReportedActive() { return reportedActive; }
    public void onIdle() {}
}
