// Stand-in for the ad SDK's DialogResources: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.res;

public class DialogResources {
    public static Object getButtonsBackground(Object p0) { return null; }
    public static Object getCloseBackground(Object p0) { return null; }
    public static Object getDialogBackground(Object p0) { return null; }
    public static Object getDialogStyle(Object p0) { return null; }
}
