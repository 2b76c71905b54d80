// Stand-in for the ad SDK's TTDelegateActivity: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.activity.base;

import android.content.Context;

public class TTDelegateActivity {
    public static Object openWebPage(Context p0, String p1, Object p2) { return null; }
    public static Object requestPermission(String p0, String[] p1) { return null; }
    public static void setRenderListener(Object p0) {}
}
