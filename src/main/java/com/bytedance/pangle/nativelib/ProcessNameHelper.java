/*
 * Finds the current process name and caches it in a static field. It tries
 * Application.getProcessName on API 28 and later, then a reflective static call, then reading a
 * per-pid file. isMainProcess compares that name with the package name, and extractProcessName
 * pulls one piece out of a name that contains a decoded marker.
 */
package com.bytedance.pangle.nativelib;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.stringprotect.decode.core.StringDecoder;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.util.MethodUtils;
import com.bytedance.sdk.openadsdk.api.ErrorReporter;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import guard.runtime.strings.codec.StringCipher;

public class ProcessNameHelper {
    private static String processName;
    private static List<String> processNameList = new CopyOnWriteArrayList<>();

    public static boolean isMainProcess(Context appContext) {
        String processName = getProcessName(appContext);
        // True only when the name is non-null, lacks the decoded marker and equals the package
        // name; a null name gives false.
        return (processName == null || !processName.contains(StringDecoder.decode(new byte[]{}, 254)))
                && processName != null
                && processName.equals(appContext.getPackageName());
    }

    private static String readProcessNameFromProcFs() {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(
                    new FileInputStream(StringDecoder.decode(new byte[]{}, 145) + android.os.Process.myPid()
                            + StringCipher.decode(new byte[]{}, 223)), StringDecoder.decode(new byte[]{}, 93)));
            int c;
            StringBuilder processName = new StringBuilder();
            // read returns -1 at end of stream and 0 for a NUL character. Reading therefore stops
            // at the first NUL, and only the text before it is kept.
            while ((c = reader.read()) > 0) {
                processName.append((char) c);
            }
            if (ZeusLogger.isDebug()) {
                ZeusLogger.d(StringCipher.decode(new byte[]{}, 95), StringDecoder.decode(new byte[]{}, 185) + processName.toString());
            }
            return processName.toString();
        } catch (Throwable e) {
            // ignored, null is returned below
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                    // ignored
                }
            }
        }
        // Any failure, including a missing file, gives null, while an empty file gives an empty
        // string.
        return null;
    }

    public static String getProcessName(Context appContext) {
        // Only a non-empty cached name is reused, so a null or empty result is looked up again on
        // the next call.
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                String processName = Application.getProcessName();
                if (!TextUtils.isEmpty(processName)) {
                    ProcessNameHelper.processName = processName;
                }
                // Returns here even when the API gave an empty name, so the later fallbacks run
                // only if the call threw.
                return ProcessNameHelper.processName;
            }
        } catch (Throwable ignore) {
        }
        try {
            String processName = (String) MethodUtils.invokeStaticMethod(Class.forName(StringDecoder.decode(new byte[]{}, 178)),
                    StringCipher.decode(new byte[]{}, 38));
            if (!TextUtils.isEmpty(processName)) {
                ProcessNameHelper.processName = processName;
            }
            return ProcessNameHelper.processName;
        } catch (Exception e) {
            ErrorReporter.report(e);
        }

        // The file read is reached only when the reflective call or the cast throws, and its
        // result is cached even if null.
        String procName = readProcessNameFromProcFs();
        return ProcessNameHelper.processName = procName;
    }

    public static String extractProcessName(String processName) {
        if (!TextUtils.isEmpty(processName) && processName.contains(StringCipher.decode(new byte[]{}, 57))) {
            // Splits with a second decoded regular expression and returns the piece at index 1;
            // names without the marker get a decoded default.
            return processName.split(StringDecoder.decode(new byte[]{}, 79))[1];
        } else {
            return StringDecoder.decode(new byte[]{}, 12);
        }
    }

}
