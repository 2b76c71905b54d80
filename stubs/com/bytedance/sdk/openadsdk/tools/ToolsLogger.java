// Stand-in for the ad SDK's ToolsLogger: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.tools;

public class ToolsLogger {
    public static Object log(int p0, String p1) { return null; }
}
