// Stand-in for the ad SDK's SdkInfo: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.info.sdk;

public class SdkInfo {
    public static int getCode() { return 0; }
}
