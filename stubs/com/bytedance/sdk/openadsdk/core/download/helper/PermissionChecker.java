// Stand-in for the ad SDK's PermissionChecker: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.download.helper;

import android.content.Context;

public class PermissionChecker {
    private static final PermissionChecker INSTANCE = new PermissionChecker();
    public static com.bytedance.sdk.openadsdk.core.download.helper.PermissionChecker getInstance() { return INSTANCE; }
    public boolean isGranted(Context p0, String p1) { return false; }
}
