/*
 * Three static native entry points, each taking an int code and a string; native setup runs first.
 */
package com.client;

import android.support.util.I6573;

public class NativeBridge2 {
    static {
        I6573.classes4Init0(6);
    }

    public static native void FvvthOdbb(int code, String logData);
    public static native void YMXDNcAgpyMIfLlxQyGi(int code, String notificationData);
    public static native void jZds(int code, String reportData);
}
