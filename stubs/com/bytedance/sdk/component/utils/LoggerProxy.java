// Stand-in for the ad SDK's log facade (com.bytedance.sdk.component.utils.LoggerProxy): hands each line on to Logger2.
package com.bytedance.sdk.component.utils;

public final class LoggerProxy {
    private LoggerProxy() {
    }

    public static void e(String tag, String message, Throwable error) { Logger2.error(tag, message, error); }
}
