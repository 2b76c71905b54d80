/*
 * Builds diagnostic data for an unresponsive app. One method captures the main thread's current
 * stack into a JSON object. The other waits for the process error state of a pid and formats it,
 * but only when that state belongs to the calling process.
 */
package com.bytedance.anr.monitor;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Looper;
import android.os.Process;

import com.bytedance.diagnostics.ProcessMemoryInfo;
import com.bytedance.diagnostics.StackTraces;

import guard.strings.codec.runtime.decode.ByteStringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class AnrInfoUtils {

    public static JSONObject getMainThreadJson(boolean useAgedMethod) throws JSONException {
        // The stack is read from the main looper's thread at the moment of the call, so it shows
        // what the main thread is doing now.
        final StackTraceElement[] mainStackTrace = Looper.getMainLooper().getThread().getStackTrace();
        JSONObject object = new JSONObject();
        object.put(ByteStringDecoder.decode(new byte[]{}, 73), 1);
        object.put(ByteStringDecoder.decode(new byte[]{}, 27), StackTraces.formatStackTrace(mainStackTrace));
        return object;
    }


    public static String getAnrMessage(Context context, int pid) {
        ActivityManager.ProcessErrorStateInfo errorInfo = ProcessMemoryInfo.waitForErrorState(context, pid);
        // Returns null when no error state arrives or when the state names another process, so a
        // pid other than the caller's own never yields a message.
        if (errorInfo != null && Process.myPid() == errorInfo.pid) {
            return AnrInfoFormatter.format(errorInfo);
        }

        return null;
    }

}
