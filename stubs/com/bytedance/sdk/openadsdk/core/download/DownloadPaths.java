// Stand-in for the ad SDK's DownloadPaths: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.download;

public class DownloadPaths {
    public static Object getDownloadPath(boolean p0) { return null; }
}
