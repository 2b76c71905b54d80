// Stand-in for the plugin framework's close helper (com.bytedance.pangle.util.CloseUtils).
package com.bytedance.pangle.util;

public final class CloseUtils {
    private CloseUtils() {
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
