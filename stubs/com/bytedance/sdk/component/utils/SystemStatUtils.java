// Stand-in for the ad SDK's system stat reader (com.bytedance.sdk.component.utils.SystemStatUtils): the boot time from /proc/stat.
package com.bytedance.sdk.component.utils;

import java.io.BufferedReader;
import java.io.FileReader;

public final class SystemStatUtils {
    private SystemStatUtils() {
    }

    // Seconds since the epoch at which the system booted (the "btime" line), 0 when it can't be read.
    public static long readStat() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/stat"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("btime ")) {
                    return Long.parseLong(line.substring(6).trim());
                }
            }
        } catch (Exception ignored) {
        }
        return 0L;
    }
}
