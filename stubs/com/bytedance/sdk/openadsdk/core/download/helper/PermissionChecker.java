// Stand-in for the ad SDK's PermissionChecker: whether the app holds a permission, as the system answers.
package com.bytedance.sdk.openadsdk.core.download.helper;

import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionChecker {
    private static final PermissionChecker INSTANCE = new PermissionChecker();
    public static com.bytedance.sdk.openadsdk.core.download.helper.PermissionChecker getInstance() { return INSTANCE; }
    public boolean isGranted(Context p0, String p1) {
        return p0 != null && p1 != null && p0.checkPermission(p1, android.os.Process.myPid(), android.os.Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }
}
