/*
 * Both e and error hand tag, message and throwable unchanged to Logger2.error, so callers may use
 * either name with identical effect.
 */
package com.bytedance.sdk.openadsdk.device;

import com.bytedance.sdk.component.utils.Logger2;

/** Error log of the device helpers: hands each line on to the SDK's logger. */
final class LogUtils {
    private LogUtils() {
    }

    static void e(String tag, String message, Throwable error) {
        Logger2.error(tag, message, error);
    }

    static void error(String tag, String message, Throwable error) {
        Logger2.error(tag, message, error);
    }
}
