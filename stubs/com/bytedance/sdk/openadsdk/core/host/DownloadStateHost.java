// Stand-in for the ad SDK's DownloadStateHost: a screen told when a download task is bound to it.
package com.bytedance.sdk.openadsdk.core.host;

public interface DownloadStateHost {
    void onBindDownload(int state);
}
