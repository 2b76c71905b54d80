// Stand-in for the ad SDK's NativeExpressContainer: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.nativeexpress;

public class NativeExpressContainer {
    public static com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressContainer fromString(String p0) { return null; }
    public int getDefaultTimeout(String p0) { return 0; }
    public int getRequestTimeout(String p0) { return 0; }
    public static com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressContainer parse(String p0) { return null; }
}
