// Stand-in for the ad SDK's ListenerSerializer: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.bridge.adapter;

import com.bytedance.sdk.openadsdk.core.download.listener.DownloadListener2;

public class ListenerSerializer {
    public static Object serialize(DownloadListener2 p0) { return null; }
}
