// Stand-in for the ad SDK's download PermissionHelper: asks through PermissionRequester, checks with the context.
package com.bytedance.sdk.openadsdk.core.download.helper;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import com.bytedance.sdk.openadsdk.core.device2.PermissionRequester;

public class PermissionHelper {
    public static void requestPermissions(Activity activity, String[] permissions, PermissionCallback callback) {
        PermissionRequester.requestPermission(String.valueOf(System.identityHashCode(callback)), permissions, callback);
    }

    public static boolean hasPermission(Context context, String permission) {
        return context != null && permission != null
                && com.bytedance.sdk.openadsdk.core.permission.PermissionHelper.checkPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
