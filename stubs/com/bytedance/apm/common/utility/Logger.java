// Stand-in for the monitoring SDK's logger (not served): writes to the Android log.
package com.bytedance.apm.common.utility;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
