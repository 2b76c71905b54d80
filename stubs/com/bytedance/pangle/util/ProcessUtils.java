// Stand-in for the plugin framework's process/feature switches (com.bytedance.pangle.util.ProcessUtils).
package com.bytedance.pangle.util;

import android.app.Application;
import android.os.Build;
import android.os.Process;

public final class ProcessUtils {
    private ProcessUtils() {
    }

    public static boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isMarshmallowOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isMainProcess() {
        String name = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? Application.getProcessName() : null;
        return name == null || !name.contains(":");
    }

    public static boolean isProcessIsolated() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && Process.isIsolated();
    }

    /** Plugins run in the host's own class space here: no compat mode, no sandbox, no migration. */
    public static boolean isCompatMode() {
        return false;
    }

    public static boolean usePluginFileMigration() {
        return false;
    }

    public static boolean useSandboxDexInstall() {
        return false;
    }

    public static boolean useDexPathVerify() {
        return true;
    }
}
