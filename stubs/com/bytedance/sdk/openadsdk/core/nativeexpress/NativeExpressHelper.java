// Stand-in for the ad SDK's NativeExpressHelper: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.nativeexpress;

public class NativeExpressHelper {
    public static int toEnterType(String p0) { return 0; }
}
