// Stand-in for the ad SDK's DeviceInfo: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.info;

import android.content.Context;

public class DeviceInfo {
    public static String getChannel() { return null; }
    public static String getMetaDataJson(Context p0) { return null; }
    public static String getSdkVersion() { return null; }
    public static String getUserAgent() { return null; }
}
