/* Stand-in for the ad SDK network component's debug log: lines go to the SDK log utility when it is in debug mode. */
package com.bytedance.sdk.component.network.util;

import com.bytedance.sdk.component.utils.Logger2;

public final class DebugLogger {
    private DebugLogger() {}

    public static boolean isDebug() { return Logger2.isDebug(); }

    public static void log(Object... parts) {
        if (isDebug()) {
            Logger2.d(parts);
        }
    }
}
