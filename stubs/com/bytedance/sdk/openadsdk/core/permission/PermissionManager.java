// Stand-in for the ad SDK's PermissionManager: whether the app holds a permission, asked through the SDK's
// permission checker.
package com.bytedance.sdk.openadsdk.core.permission;

import android.content.Context;

import com.bytedance.sdk.openadsdk.core.download.helper.PermissionChecker;

public class PermissionManager {
    private static final PermissionManager INSTANCE = new PermissionManager();
    public static com.bytedance.sdk.openadsdk.core.permission.PermissionManager getInstance() { return INSTANCE; }
    public boolean hasPermission(Context p0, String p1) { return PermissionChecker.getInstance().isGranted(p0, p1); }
}
