// Stand-in for the ad SDK's DownloadPaths: the download folder, as the SDK's DownloadHelper chooses it.
package com.bytedance.sdk.openadsdk.core.download;

public class DownloadPaths {
    public static Object getDownloadPath(boolean p0) { return DownloadHelper.getDownloadPath(p0); }
}
