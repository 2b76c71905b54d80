/* Stand-in for the ad SDK image loader's close helper. */
package com.bytedance.sdk.component.load.core.util;

import java.io.Closeable;

public final class Closeables {
    private Closeables() {}

    public static void closeQuietly(Closeable closeable) {
        IoUtils.closeQuietly(closeable);
    }
}
