/*
 * Finds and caches the current process name and uses it to give per-process names, such as the
 * plugin directory names, a distinguishing suffix. The name lives in the static processName;
 * appendProcessSuffix only reads it, so getCurrentProcessName (or a direct assignment) must run
 * first for any suffix to appear. Both methods synchronize on the class, and the field is volatile
 * for readers outside them.
 */
package com.qq.e.comm.managers.plugin;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.stringcodec.decoder.runtime.StringDecoder;

import java.util.Iterator;
import java.util.List;

import stringcodec.packed.decoder.runtime.core.StringUnpacker;

public final class ProcessNameUtil {
    public static volatile String processName;

    public static synchronized String appendProcessSuffix(String plugin) {
        if (TextUtils.isEmpty(plugin)) {
            return plugin;
        }
        String result = processName;
        if (TextUtils.isEmpty(result)) {
            return plugin;
        } else {
            // When the process name ends with the decoded marker, no separator is added; otherwise
            // a decoded separator goes between the plugin name and FileDigestUtil.digestString of
            // the process name.
            boolean endsWithColon = result.endsWith(StringUnpacker.decodeString(new byte[]{}, 141));
            return plugin + (endsWithColon ? "" : StringUnpacker.decodeString(new byte[]{}, 203)) + FileDigestUtil.digestString(result);
        }
    }

    public static synchronized String getCurrentProcessName(Context context) {
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // API 28 and above ask the platform directly; if the answer is empty, the next call
            // looks it up again, because the cache check above treats empty as unset.
            processName = Application.getProcessName();
            return processName;
        }
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decodeString(new byte[]{}, 192));
        List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
        if (list != null) {
            Iterator<ActivityManager.RunningAppProcessInfo> iterator = list.iterator();
            while (iterator.hasNext()) {
                try {
                    ActivityManager.RunningAppProcessInfo appProcess = iterator.next();
                    // Each entry is matched by pid; an exception on one entry is ignored and the
                    // scan moves on.
                    if (appProcess.pid == pid) {
                        processName = appProcess.processName;
                        return processName;
                    }
                } catch (Exception ignored) {
                }
            }
        }
        // No match leaves processName unset, so the next call scans the running processes again.
        return null;
    }
}
