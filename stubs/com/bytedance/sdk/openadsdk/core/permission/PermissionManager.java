// Stand-in for the ad SDK's PermissionManager: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.permission;

import android.content.Context;

public class PermissionManager {
    private static final PermissionManager INSTANCE = new PermissionManager();
    public static com.bytedance.sdk.openadsdk.core.permission.PermissionManager getInstance() { return INSTANCE; }
    public boolean hasPermission(Context p0, String p1) { return false; }
}
