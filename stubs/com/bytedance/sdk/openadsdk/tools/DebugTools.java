// Stand-in for the ad SDK's DebugTools: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.tools;

public class DebugTools {
    public static Object enable() { return null; }
}
