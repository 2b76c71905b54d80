// Stand-in for the video component's progress helper (com.bykv.vk.openvk.component.video.impl.util.ProgressUtils).
package com.bykv.vk.openvk.component.video.impl.util;

public final class ProgressUtils {
    private ProgressUtils() {}

    /** The share of total that position is, in whole percent (0 when there is no total). */
    public static int percent(long position, long total) {
        if (total <= 0) {
            return 0;
        }
        return (int) Math.round(position * 100.0 / total);
    }
}
