// Stand-in for the SDK's close helper (com.bytedance.bdtracker.IoUtils).
package com.bytedance.bdtracker;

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
