// Stand-in for the ad SDK's AdLogPrinter: hands each line that the SDK logger lets through to AdLog, by its priority.
package com.bytedance.sdk.openadsdk.core.log2;

import android.util.Log;

import com.bytedance.sdk.component.utils.Logger2;

public class AdLogPrinter implements Logger2.LogPrinter {
    @Override
    public void print(int priority, String tag, String message) {
        switch (priority) {
            case Log.VERBOSE:
                AdLog.logVerbose(tag, message);
                break;
            case Log.DEBUG:
                AdLog.logDebug(tag, message);
                break;
            case Log.INFO:
                AdLog.logInfo(tag, message);
                break;
            case Log.WARN:
                AdLog.logWarn(tag, message);
                break;
            default:
                AdLog.logError(tag, message, null);
                break;
        }
    }
}
