/* Stand-in for the ad SDK image loader's stream helper. */
package com.bytedance.sdk.component.load.core.util;

import java.io.Closeable;

public final class IoUtils {
    private IoUtils() {}

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }
}
