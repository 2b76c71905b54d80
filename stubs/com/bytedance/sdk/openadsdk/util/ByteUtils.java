// Stand-in for the ad SDK's byte helper (com.bytedance.sdk.openadsdk.util.ByteUtils): the first bytes of an array.
package com.bytedance.sdk.openadsdk.util;

import java.util.Arrays;

public final class ByteUtils {
    private ByteUtils() {
    }

    /** The first len bytes of b, or null when b holds fewer. */
    public static byte[] trim(byte[] b, int len) {
        if (b == null || len < 0 || len > b.length) {
            return null;
        }
        return Arrays.copyOf(b, len);
    }
}
