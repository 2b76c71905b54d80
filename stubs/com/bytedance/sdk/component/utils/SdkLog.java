// Stand-in for the ad SDK's tagged log (com.bytedance.sdk.component.utils.SdkLog): writes to android.util.Log.
package com.bytedance.sdk.component.utils;

import android.util.Log;

public final class SdkLog {
    private SdkLog() {
    }

    public static void info(String tag, String msg) { Log.i(tag, String.valueOf(msg)); }
    public static void warn(String tag, String msg) { Log.w(tag, String.valueOf(msg)); }
    public static void warnWithCause(String tag, String msg, Throwable cause) { Log.w(tag, String.valueOf(msg), cause); }
    public static void error(String tag, String msg) { Log.e(tag, String.valueOf(msg)); }
    public static void errorWithCause(String tag, String msg, Throwable cause) { Log.e(tag, String.valueOf(msg), cause); }
}
