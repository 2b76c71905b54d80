// Stand-in for the ad SDK's DownloadInfo: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class DownloadInfo {
    private String url;
    public String getUrl() { return url; }
}
