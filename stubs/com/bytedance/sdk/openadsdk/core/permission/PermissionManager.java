// Stand-in for the ad SDK's PermissionManager: whether the app holds a permission, as the SDK's own
// PermissionChecker of this package finds it.
package com.bytedance.sdk.openadsdk.core.permission;

import android.content.Context;

public class PermissionManager {
    private static final PermissionManager INSTANCE = new PermissionManager();
    public static com.bytedance.sdk.openadsdk.core.permission.PermissionManager getInstance() { return INSTANCE; }
    public boolean hasPermission(Context p0, String p1) { return PermissionChecker.hasPermission(p0, p1); }
}
