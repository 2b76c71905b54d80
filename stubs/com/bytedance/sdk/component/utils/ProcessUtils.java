// Stand-in for the ad SDK's process helper (com.bytedance.sdk.component.utils.ProcessUtils): the current process's name and whether it is the app's main one.
package com.bytedance.sdk.component.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

public final class ProcessUtils {
    private static volatile String processName;

    private ProcessUtils() {
    }

    public static String getProcessName(Context context) {
        if (processName != null) {
            return processName;
        }
        String name = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            name = Application.getProcessName();
        }
        if (name == null && context != null) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null && am.getRunningAppProcesses() != null) {
                for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                    if (info.pid == Process.myPid()) {
                        name = info.processName;
                    }
                }
            }
        }
        processName = name;
        return name;
    }

    public static boolean isMainProcess(Context context) {
        String name = getProcessName(context);
        return name == null || context == null || name.equals(context.getPackageName());
    }
}
