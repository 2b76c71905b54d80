// Stand-in for the ad SDK's error log (com.bytedance.sdk.component.utils.ErrorLogger): a caught error goes to the SDK log.
package com.bytedance.sdk.component.utils;

public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(Throwable error) {
        Logger2.logThrowable(error);
    }
}
