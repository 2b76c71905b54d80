package com.bytedance.sdk.openadsdk.core.permission;

import android.app.Activity;
import android.content.Context;
import android.os.Process;

import com.bytedance.sdk.component.utils.Logger2;

import app.protect.strings.runtime.cipher.StringCipher;

public class PermissionHelper {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    public static int checkPermission(Context context, String permission) {
        if (permission != null) {
            try {
                return context.checkPermission(permission, Process.myPid(), Process.myUid());
            } catch (Throwable th) {
                Logger2.error(th);
                return -1;
            }
        }
        throw new IllegalArgumentException(StringCipher.decode(new byte[]{}, 66));
    }
}
