/* Stand-in for the ad SDK's short log helper: messages, errors and throwables go to the SDK log utility. */
package com.bytedance.sdk.component.utils;

public final class SdkLogger {
    private SdkLogger() {}

    public static void logMessage(String tag, String message) { Logger2.d(tag, message); }

    public static void logError(String tag, String message, Throwable error) { Logger2.e(tag, message, error); }

    public static void logThrowable(Throwable error) { Logger2.e(error); }
}
