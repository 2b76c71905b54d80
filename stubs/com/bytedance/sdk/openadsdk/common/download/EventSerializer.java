// Stand-in for the ad SDK's EventSerializer (download callbacks): the host's SDK version gate; this plug-in build supports none.
package com.bytedance.sdk.openadsdk.common.download;

public class EventSerializer {
    public static boolean isSupported(int versionCode) { return false; }
}
