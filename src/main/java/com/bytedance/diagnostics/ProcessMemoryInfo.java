/*
 * Gathers process diagnostics for an Android app: it reads two static constants by reflection from
 * a class named after the package, works out the current process name and whether it is the main
 * process, checks whether the app's activity is on top of the most recent task, polls for a
 * process that is not responding, and writes memory figures into a caller's JSONObject. Results of
 * reflection and the process name are held in static fields, so later calls reuse them.
 * collectMemoryInfo fills the JSON in a set order: Debug.MemoryInfo figures, then ActivityManager
 * system memory, then heap sizes.
 */
package com.bytedance.diagnostics;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Debug;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stringcodec.runtime.decoder.StringDecoder;

import java.lang.reflect.Field;
import java.util.List;

import stringcodec.runtime.support.decoder.SecondaryStringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProcessMemoryInfo {
    /**
     * Set after the first class lookup, found or not, so a missing class is not searched for again
     * on each call.
     */
    private static boolean lookupDone;
    /**
     * Cached only once getDeclaredField succeeds; a missing field leaves it null, so the lookup is
     * repeated on the next call.
     */
    private static Field intConstantField;
    private static Field stringConstantField;
    private static Class<?> buildConfigClass;
    /**
     * Holds the name only when it is non-empty; an empty or null result is not kept and is fetched
     * again next time.
     */
    private static String cachedProcessName;

    @NonNull
    public static String readStringConstant(Context context) {
        Class<?> clazz = loadBuildConfigClass(context);
        if (stringConstantField == null && clazz != null) {
            try {
                // The field object is cached, so reflection runs once; each call still reads the
                // field's current value.
                stringConstantField = clazz.getDeclaredField(StringDecoder.decodeString(new byte[]{}, 58));
            } catch (NoSuchFieldException ignored) { }
        }

        if (stringConstantField != null) {
            try {
                return (String) stringConstantField.get(null);
            } catch (Throwable ignored) {
                // Access or cast failures give an empty string rather than an exception.
                return "";
            }
        }

        return "";
    }

    @Nullable
    public static String getProcessName(Context context) {
        // A stored empty name is treated as missing, so the lookup below runs again.
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName;
        }

        try {
            // Any failure here is swallowed; the method then returns an empty string when nothing
            // was found.
            cachedProcessName = ProcessNames.getProcessName(context);
        } catch (Throwable ignored) { }

        return cachedProcessName == null ? "" : cachedProcessName;
    }

    public static boolean isMainProcess(Context context) {
        String processName = getProcessName(context);
        // Checked first, so a name holding the substring returned by
        // SecondaryStringDecoder.decodeString is not the main process even if it also matches a
        // name below.
        if (processName != null && processName.contains(SecondaryStringDecoder.decodeString(new byte[]{}, 143))) {
            return false;
        }
        if (processName != null && processName.equals(context.getPackageName())) {
            return true;
        }

        // Covers apps whose default process name, taken from application info, differs from the
        // package name.
        return processName != null && processName.equals(context.getApplicationInfo().processName);
    }

    @Nullable
    private static Class<?> loadBuildConfigClass(Context context) {
        if (buildConfigClass == null && ! lookupDone) {
            try {
                // The class name is the package name plus a fixed suffix; the class must be
                // reachable by the default class loader of this class.
                buildConfigClass = Class.forName(context.getPackageName() + StringDecoder.decodeString(new byte[]{}, 166));
            } catch (ClassNotFoundException ignored) { }
            lookupDone = true;
        }

        return buildConfigClass;
    }

    public static boolean isAppInForeground(Context context) {
        if (context == null) {
            return false;
        }
        String packageName = context.getPackageName();

        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decodeString(new byte[]{}, 67));
            if (activityManager == null) {
                return false;
            }

            // Only the most recent task is asked for; its top activity decides the answer.
            List<ActivityManager.RunningTaskInfo> taskList = activityManager.getRunningTasks(1);
            if (taskList != null && !taskList.isEmpty()) {
                ComponentName componentName = taskList.get(0).topActivity;
                if (componentName != null && packageName.equals(componentName.getPackageName())) {
                    return true;
                }
            }
        } catch (Throwable ignored) { }

        return false;
    }

    /**
     * Returns -1 when the class or field is missing, when the read fails, or when the value is not
     * an Integer.
     */
    public static int readIntConstant(Context context) {
        Class<?> clazz = loadBuildConfigClass(context);
        if (intConstantField == null && clazz != null) {
            try {
                intConstantField = clazz.getDeclaredField(StringDecoder.decodeString(new byte[]{}, 38));
            } catch (NoSuchFieldException ignored) { }
        }

        if (intConstantField != null) {
            try {
                Object object = intConstantField.get(null);
                if (object instanceof Integer) {
                    return (Integer) object;
                }
            } catch (Throwable ignored) { }
        }

        return -1;
    }

    public static boolean isSupported(Context context) {
        return false;
    }

    /**
     * Turns a kilobyte count from Debug.MemoryInfo into bytes, e.g. 4 becomes 4096. Negative input
     * gives 0. Multiplying by 1024L works in long, so 3,000,000 kB gives 3,072,000,000 instead of
     * overflowing int.
     */
    private static long kbToBytes(int kb) {
        if (kb < 0) {
            return 0L;
        }

        return kb * 1024L;
    }

    @Nullable
    public static ActivityManager.ProcessErrorStateInfo waitForErrorState(Context context, int maxTries) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(SecondaryStringDecoder.decodeString(new byte[]{}, 242));
        if (activityManager == null) {
            return null;
        }

        // Each try sleeps 200 ms before it polls, so maxTries of 5 waits about one second at most;
        // zero or negative maxTries returns null without polling.
        for (int i = 0; i < maxTries; i++) {
            SystemClock.sleep(200L);
            List<ActivityManager.ProcessErrorStateInfo> errorStateInfos = activityManager.getProcessesInErrorState();
            if (errorStateInfos != null) {
                for (ActivityManager.ProcessErrorStateInfo errorStateInfo : errorStateInfos) {
                    // The first entry in a NOT_RESPONDING state is returned, whatever process it
                    // belongs to; crashed entries are passed over.
                    if (errorStateInfo.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING) {
                        return errorStateInfo;
                    }
                }
            }
        }

        return null;
    }

    public static void collectMemoryInfo(@NonNull Context context, @NonNull JSONObject jsonObject) {
        try {
            // Runs first; if it throws, the catch below skips the other two sections, so the JSON
            // may hold only part of the data.
            putNativeMemory(jsonObject);

            ActivityManager am = (ActivityManager) context.getSystemService(SecondaryStringDecoder.decodeString(new byte[]{}, 233));
            if (am != null) {
                putSystemMemory(jsonObject, am);
            }

            // Called even when the ActivityManager is null; putHeapInfo then leaves out the memory
            // class entries.
            putHeapInfo(jsonObject, am);
        } catch (Throwable ignored) { }
    }

    private static void putSystemMemory(@NonNull JSONObject jsonObject, ActivityManager am) throws JSONException {
        JSONObject systemInfo = new JSONObject();
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        // availMem and threshold are in bytes; lowMemory is the system's low-memory flag.
        am.getMemoryInfo(memoryInfo);

        systemInfo.put(StringDecoder.decodeString(new byte[]{}, 209), memoryInfo.availMem);
        systemInfo.put(StringDecoder.decodeString(new byte[]{}, 87), memoryInfo.lowMemory);
        systemInfo.put(StringDecoder.decodeString(new byte[]{}, 118), memoryInfo.threshold);
        systemInfo.put(StringDecoder.decodeString(new byte[]{}, 142), ActivityMemoryInfo.getMemoryInfo(memoryInfo));
        jsonObject.put(SecondaryStringDecoder.decodeString(new byte[]{}, 206), systemInfo);
    }

    private static void putHeapInfo(@NonNull JSONObject jsonObject, ActivityManager am) throws JSONException {
        JSONObject heapInfo = new JSONObject();
        // The native heap figures and the Runtime figures below are already in bytes, so no
        // kbToBytes is applied.
        heapInfo.put(StringDecoder.decodeString(new byte[]{}, 134), Debug.getNativeHeapSize());
        heapInfo.put(SecondaryStringDecoder.decodeString(new byte[]{}, 141), Debug.getNativeHeapAllocatedSize());
        heapInfo.put(SecondaryStringDecoder.decodeString(new byte[]{}, 250), Debug.getNativeHeapFreeSize());

        Runtime rt = Runtime.getRuntime();
        heapInfo.put(StringDecoder.decodeString(new byte[]{}, 9), rt.maxMemory());
        heapInfo.put(SecondaryStringDecoder.decodeString(new byte[]{}, 132), rt.freeMemory());
        heapInfo.put(SecondaryStringDecoder.decodeString(new byte[]{}, 23), rt.totalMemory());

        if (am != null) {
            // Both memory classes are in megabytes, unlike the byte counts above.
            heapInfo.put(StringDecoder.decodeString(new byte[]{}, 149), am.getMemoryClass());
            heapInfo.put(StringDecoder.decodeString(new byte[]{}, 160), am.getLargeMemoryClass());
        }

        jsonObject.put(SecondaryStringDecoder.decodeString(new byte[]{}, 72), heapInfo);
    }

    private static void putNativeMemory(@NonNull JSONObject jsonObject) throws JSONException {
        Debug.MemoryInfo memoryInfo = new Debug.MemoryInfo();
        // Fills the figures for the calling process; the per-category values are in kilobytes and
        // are turned into bytes below.
        Debug.getMemoryInfo(memoryInfo);

        JSONObject nativeInfo = new JSONObject();
        nativeInfo.put(StringDecoder.decodeString(new byte[]{}, 103), kbToBytes(memoryInfo.dalvikPrivateDirty));
        nativeInfo.put(StringDecoder.decodeString(new byte[]{}, 143), kbToBytes(memoryInfo.dalvikPss));
        nativeInfo.put(SecondaryStringDecoder.decodeString(new byte[]{}, 205), kbToBytes(memoryInfo.dalvikSharedDirty));
        nativeInfo.put(SecondaryStringDecoder.decodeString(new byte[]{}, 95), kbToBytes(memoryInfo.nativePrivateDirty));
        nativeInfo.put(SecondaryStringDecoder.decodeString(new byte[]{}, 114), kbToBytes(memoryInfo.nativePss));
        nativeInfo.put(StringDecoder.decodeString(new byte[]{}, 33), kbToBytes(memoryInfo.nativeSharedDirty));
        nativeInfo.put(SecondaryStringDecoder.decodeString(new byte[]{}, 48), kbToBytes(memoryInfo.otherPrivateDirty));
        nativeInfo.put(StringDecoder.decodeString(new byte[]{}, 20), kbToBytes(memoryInfo.otherPss));
        nativeInfo.put(SecondaryStringDecoder.decodeString(new byte[]{}, 58), kbToBytes(memoryInfo.otherSharedDirty));
        // The Java heap and graphics results from DebugMemoryInfo are stored as returned, with no
        // kilobyte conversion.
        nativeInfo.put(StringDecoder.decodeString(new byte[]{}, 163), DebugMemoryInfo.getJavaHeapInfo(memoryInfo));
        nativeInfo.put(SecondaryStringDecoder.decodeString(new byte[]{}, 138), kbToBytes(memoryInfo.getTotalPrivateDirty()));
        nativeInfo.put(StringDecoder.decodeString(new byte[]{}, 224), kbToBytes(memoryInfo.getTotalPss()));
        nativeInfo.put(StringDecoder.decodeString(new byte[]{}, 124), DebugMemoryInfo.getGraphicsInfo(memoryInfo));
        nativeInfo.put(SecondaryStringDecoder.decodeString(new byte[]{}, 202), kbToBytes(memoryInfo.getTotalSharedDirty()));
        // The unknown PSS value is an int in kilobytes like the others, so it goes through
        // kbToBytes too.
        nativeInfo.put(StringDecoder.decodeString(new byte[]{}, 41), kbToBytes(DebugMemoryInfo.getUnknownPss(memoryInfo)));
        jsonObject.put(StringDecoder.decodeString(new byte[]{}, 192), nativeInfo);
    }
}
