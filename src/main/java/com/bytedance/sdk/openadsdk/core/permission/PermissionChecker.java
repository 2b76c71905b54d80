package com.bytedance.sdk.openadsdk.core.permission;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;

import com.protect.strings.decode.StringDecoder;
import com.bytedance.sdk.component.utils.Logger2;

import app.protect.strings.runtime.cipher.StringCipher;

public final class PermissionChecker {

    private static final String TAG = "";

    private PermissionChecker() {
    }

    private static boolean checkByPackageManager(Context context, String permission) {
        return context.getPackageManager().checkPermission(permission, context.getPackageName()) == 0;
    }

    private static boolean checkByAppOps(Context context, String permission) {
        Logger2.verbose(TAG, StringDecoder.decodeString(new byte[]{}, 250) + permission);
        String opName;
        int checkOp;
        try {
            int hashCode = permission.hashCode();
            int index;
            if (hashCode == -1888586689 && permission.equals(StringCipher.decode(new byte[]{}, 150))) {
                index = 1;
            } else if (hashCode == -63024214 && permission.equals(StringDecoder.decodeString(new byte[]{}, 18))) {
                index = 0;
            } else if (hashCode == -5573545 && permission.equals(StringDecoder.decodeString(new byte[]{}, 136))) {
                index = 2;
            } else {
                index = -1;
            }
            // Maps the permission to its app-op name.
            if (index == 0) {
                opName = StringDecoder.decodeString(new byte[]{}, 172);
            } else if (index == 1) {
                opName = StringDecoder.decodeString(new byte[]{}, 165);
            } else if (index == 2) {
                opName = StringCipher.decode(new byte[]{}, 142);
            } else {
                opName = permission.replaceFirst(StringDecoder.decodeString(new byte[]{}, 66), StringCipher.decode(new byte[]{}, 165)).toLowerCase();
            }
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(StringCipher.decode(new byte[]{}, 174));
            int callingUid = Binder.getCallingUid();
            String packageName = context.getPackageName();
            checkOp = appOpsManager.checkOp(opName, callingUid, packageName);
            Logger2.verbose(TAG, StringCipher.decode(new byte[]{}, 44) + checkOp + StringDecoder.decodeString(new byte[]{}, 197) + opName);
        } catch (Exception e) {
            Logger2.verbose(TAG, StringDecoder.decodeString(new byte[]{}, 43) + e);
            // A failed app-op lookup counts as granted.
            return true;
        }
        if (checkOp == 0) {
            return true;
        }
        try {
            Logger2.verbose(TAG, StringCipher.decode(new byte[]{}, 9) + opName);
        } catch (Exception e) {
            Logger2.verbose(TAG, StringDecoder.decodeString(new byte[]{}, 43) + e);
        }
        return false;
    }

    public static boolean hasPermission(Context context, String permission) {
        return checkByAppOps(context, permission);
    }
}
