// Stand-in for the SDK's close helper (com.bytedance.diagnostics.IoUtils).
package com.bytedance.diagnostics;

public final class IoUtils {
    private IoUtils() {
    }

    public static void closeQuietly(AutoCloseable c) {
        if (c != null) {
            try {
                c.close();
            } catch (Exception ignored) {
            }
        }
    }
}
